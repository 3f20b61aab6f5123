/*
 * Drives ExcelUtil through imports and exports and checks the resulting workbooks cell by cell.
 * Imports cover raw index maps, header-mapped rows with and without validation, and a caller's own
 * listener. Exports cover the converters, template and style-map colours with a highlighted cell,
 * a browser response, multi-call paged exports and template filling. Helpers build .xls input in
 * memory with HSSF and read output back as displayed text.
 */
package com.af.system.easyexcel.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.af.system.easyexcel.core.DefautExcelListener;
import com.af.system.easyexcel.core.ExcelResult;
import com.af.system.easyexcel.template.ExcelTemplate_Blue;
import com.af.system.easyexcel.template.ExcelTemplate_Yellow;
import com.alibaba.excel.exception.ExcelGenerateException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletResponse;

class ExcelUtilTest {

    /** Titles (keys) to the keys an import gives each row (values). */
    private static Map<String, Object> headMap() {
        // LinkedHashMap keeps 姓名 before 年龄; the expected sheets list titles in this order.
        Map<String, Object> headMap = new LinkedHashMap<>();
        headMap.put("姓名", "name");
        headMap.put("年龄", "age");
        return headMap;
    }

    /**
     * Flat name/age pairs, e.g. rows("Tom", 3, "Ann", 5) gives two maps; an odd count throws at i
     * + 1.
     */
    private static List<Object> rows(Object... nameAgePairs) {
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < nameAgePairs.length; i += 2) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("name", nameAgePairs[i]);
            row.put("age", nameAgePairs[i + 1]);
            rows.add(row);
        }
        return rows;
    }

    /**
     * Every cell is written as a string, so "3" reaches the importer as text, not a number.
     */
    private static InputStream xls(String[]... rows) throws IOException {
        try (Workbook workbook = new HSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            Sheet sheet = workbook.createSheet();
            for (int r = 0; r < rows.length; r++) {
                Row row = sheet.createRow(r);
                for (int c = 0; c < rows[r].length; c++) {
                    row.createCell(c).setCellValue(rows[r][c]);
                }
            }
            workbook.write(out);
            // The bytes are taken before try-with-resources closes the workbook; the returned
            // stream needs no closing.
            return new ByteArrayInputStream(out.toByteArray());
        }
    }

    /**
     * The caller owns and must close the returned workbook; the file stream is already closed.
     */
    private static Workbook open(String path) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            return WorkbookFactory.create(in);
        }
    }

    /** Every row of a sheet as its cells' text. */
    private static List<List<String>> text(Sheet sheet) {
        // DataFormatter yields the cell as shown, so a numeric 42 reads "42" rather than "42.0".
        DataFormatter formatter = new DataFormatter();
        List<List<String>> rows = new ArrayList<>();
        // Only cells that exist are listed, so a short row gives a short list, not blank entries.
        for (Row row : sheet) {
            List<String> cells = new ArrayList<>();
            row.forEach(cell -> cells.add(formatter.formatCellValue(cell)));
            rows.add(cells);
        }
        return rows;
    }

    private static Throwable rootCause(Throwable e) {
        while (e.getCause() != null) e = e.getCause();
        return e;
    }

    @Test
    void importsRowsAsTheyStand() throws IOException {
        // The two-argument form returns each data row as column index to raw text; the title row
        // is left out.
        List<Map<Integer, String>> rows = ExcelUtil.importExcel(xls(new String[]{"姓名", "年龄"}, new String[]{"Tom", "3"}), headMap());

        Map<Integer, String> expected = new HashMap<>();
        expected.put(0, "Tom");
        expected.put(1, "3");
        assertEquals(Collections.singletonList(expected), rows);
    }

    @Test
    void importsWithHeaderMappingAndRefusesUnknownTitles() throws IOException {
        // With validation on, rows come back keyed by the headMap values.
        ExcelResult<Object> result = ExcelUtil.importExcel(xls(new String[]{"姓名", "年龄"}, new String[]{"Tom", "3"}, new String[]{"Ann", "5"}), headMap(), true);

        // Copied into an ArrayList so equality compares elements only, whatever list type the
        // result holds.
        assertEquals(rows("Tom", "3", "Ann", "5"), new ArrayList<>(result.getList()));
        assertEquals("导入完成：共读取 2 条数据，错误 0 条", result.getAnalysis());

        // 身高 is not a headMap title, so the import fails with this message at its root.
        Exception refused = assertThrows(Exception.class, () -> ExcelUtil.importExcel(xls(new String[]{"姓名", "身高"}), headMap(), true));
        assertEquals("表头数据无法匹配", rootCause(refused).getMessage());

        // The column map has a title the sheet lacks, and a row has a cell past the last header.
        Map<String, Object> wider = headMap();
        wider.put("身高", "height");
        String[] head = {"姓名", "年龄"};
        String[] tooLong = {"Tom", "3", "多余"};
        // Validation rejects a cell past the last title even though every sheet title matched.
        Exception validated = assertThrows(Exception.class, () -> ExcelUtil.importExcel(xls(head, tooLong), wider, true));
        assertEquals("表格内容数据长度超出表头长度!", rootCause(validated).getMessage());
        // Without validation the extra cell is dropped and the row keeps its first two values.
        assertEquals(rows("Tom", "3"), new ArrayList<>(ExcelUtil.importExcel(xls(head, tooLong), wider, false).getList()));
    }

    @Test
    void importsThroughCallersListenerAndKeepsItsErrors() throws IOException {
        DefautExcelListener<Object> listener = new DefautExcelListener<>(true, headMap());
        InputStream is = xls(new String[]{"姓名", "年龄"}, new String[]{"Tom", "3", "多余"});

        // The import throws, yet the caller's listener still holds the error it recorded.
        assertThrows(Exception.class, () -> ExcelUtil.importExcel(is, listener));
        assertEquals(Collections.singletonList("表格内容数据长度超出表头长度!"), listener.getExcelResult().getErrorList());
    }

    @Test
    void exportsToServerThroughTheConverters() throws IOException {
        Map<String, Object> headMap = new LinkedHashMap<>();
        headMap.put("时间", "time");
        headMap.put("时间戳", "stamp");
        headMap.put("编号", "id");
        headMap.put("数量", "count");
        // A fixed time makes the formatted text predictable for both the LocalDateTime and the
        // Timestamp.
        LocalDateTime time = LocalDateTime.of(2026, 12, 12, 8, 30, 5);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("time", time);
        row.put("stamp", Timestamp.valueOf(time));
        // 16 digits, one past the 15-digit limit, so it must come out as text; 42 below stays
        // numeric.
        row.put("id", 1234567890123456L);
        row.put("count", 42L);

        // The second row's keys match no title here; the expected output has its values in the
        // first two columns, in the row's own order.
        try (Workbook workbook = open(ExcelUtil.exportExcelToServer(Arrays.asList(row, rows("Ann", 5).get(0)), headMap, "转换"))) {
            Sheet sheet = workbook.getSheetAt(0);
            assertEquals(Arrays.asList(
                Arrays.asList("时间", "时间戳", "编号", "数量"),
                Arrays.asList("2026-12-12 08:30:05", "2026-12-12 08:30:05", "1234567890123456", "42"),
                Arrays.asList("Ann", "5")), text(sheet));
            Row data = sheet.getRow(1);
            // Columns 0 to 2 hold a LocalDateTime, a Timestamp and a 16-digit Long, all written as
            // text.
            for (int c = 0; c < 3; c++) assertEquals(CellType.STRING, data.getCell(c).getCellType());
            assertEquals(CellType.NUMERIC, data.getCell(3).getCellType());
        }
    }

    /**
     * One row to its column list, wrapped in a list as the export's last argument.
     */
    private static List<Object> highlight(int row, int column) {
        HashMap<Integer, List<Integer>> cells = new HashMap<>();
        cells.put(row, Collections.singletonList(column));
        return Collections.singletonList(cells);
    }

    private static void assertColours(Workbook workbook, Cell cell, IndexedColors font, IndexedColors fill) {
        CellStyle style = cell.getCellStyle();
        // A style holds only a font index, so the colour is read from the workbook's font table.
        assertEquals(font.getIndex(), workbook.getFontAt(style.getFontIndex()).getColor());
        assertEquals(fill.getIndex(), style.getFillForegroundColor());
        assertEquals(FillPatternType.SOLID_FOREGROUND, style.getFillPattern());
    }

    @Test
    void exportsStyledByTemplateAndStyleMapWithHighlightedCell() throws IOException {
        Map<String, Object> styleMap = new HashMap<>();
        // These header entries replace the template's own header look for this export.
        styleMap.put("EXCEL_HEAD_FONT_SIZE", 12);
        styleMap.put("EXCEL_HEAD_ALIGN", "left");
        styleMap.put("EXCEL_HEAD_FONT_COLOR", "black");
        styleMap.put("EXCEL_HEAD_FULL_COLOR", "green");

        String path = ExcelUtil.exportExcelToServer(rows("Tom", 3, "Ann", 5), headMap(), "样式", 0, -1, 1,
            Collections.singletonList(styleMap), true, new ExcelTemplate_Blue(), true, highlight(2, 1));
        try (Workbook workbook = open(path)) {
            Sheet sheet = workbook.getSheetAt(0);
            // The style map beats the blue template on the title row: black on green, left
            // aligned.
            assertColours(workbook, sheet.getRow(0).getCell(0), IndexedColors.BLACK, IndexedColors.GREEN);
            assertEquals(HorizontalAlignment.LEFT, sheet.getRow(0).getCell(0).getCellStyle().getAlignment());
            // The highlighted cell expects red font on a solid yellow fill.
            assertColours(workbook, sheet.getRow(2).getCell(1), IndexedColors.RED, IndexedColors.YELLOW);
        }

        // An unknown colour name makes the export fail; the message sits on the exception's direct
        // cause.
        styleMap.put("EXCEL_HEAD_FULL_COLOR", "no_such_colour");
        RuntimeException e = assertThrows(RuntimeException.class, () -> ExcelUtil.exportExcelToServer(rows("Tom", 3), headMap(), "样式", 0, -1, 1,
            Collections.singletonList(styleMap), true, new ExcelTemplate_Blue(), false, null));
        assertEquals("Excel样式设定异常", e.getCause().getMessage());
    }

    @Test
    void templateStylesContentRows() throws IOException {
        // Yellow template, with the first data row's second cell highlighted.
        String path = ExcelUtil.exportExcelToServer(rows("Tom", 3, "Ann", 5), headMap(), "内容", 0, -1, 1,
            null, true, new ExcelTemplate_Yellow(), true, highlight(1, 1));
        try (Workbook workbook = open(path)) {
            Sheet sheet = workbook.getSheetAt(0);
            Cell content = sheet.getRow(2).getCell(0);
            // Row 2 carries no highlight, so it shows the template's content style: black on sky
            // blue, centred.
            assertColours(workbook, content, IndexedColors.BLACK, IndexedColors.SKY_BLUE);
            assertEquals(HorizontalAlignment.CENTER, content.getCellStyle().getAlignment());
            Font font = workbook.getFontAt(content.getCellStyle().getFontIndex());
            assertEquals("微软雅黑", font.getFontName());
            assertEquals(11, font.getFontHeightInPoints());
            // The title row keeps the template's white on yellow.
            assertColours(workbook, sheet.getRow(0).getCell(0), IndexedColors.WHITE, IndexedColors.YELLOW);
            // The highlight replaces only that cell's colours, leaving the rest of row 1 in the
            // template's look.
            assertColours(workbook, sheet.getRow(1).getCell(1), IndexedColors.RED, IndexedColors.YELLOW);
        }
    }

    @Test
    void exportsToBrowser() throws IOException {
        MockHttpServletResponse response = new MockHttpServletResponse();
        ExcelUtil.exportExcel(rows("Tom", 3, "Ann", 5), headMap(), "报表", response);

        String disposition = response.getHeader("Content-Disposition");
        // The file name arrives percent-encoded as UTF-8, then an underscore and a suffix, ending
        // in .xls.
        assertTrue(disposition.startsWith("attachment; filename=%E6%8A%A5%E8%A1%A8_"), disposition);
        assertTrue(disposition.endsWith(".xls"), disposition);
        try (Workbook workbook = WorkbookFactory.create(new ByteArrayInputStream(response.getContentAsByteArray()))) {
            assertEquals(Arrays.asList(Arrays.asList("姓名", "年龄"), Arrays.asList("Tom", "3"), Arrays.asList("Ann", "5")), text(workbook.getSheetAt(0)));
        }
    }

    @Test
    void exportsPagesToServerAcrossCalls() throws Exception {
        // First of three pages; its return value is ignored because the file is only complete on
        // the last page.
        ExcelUtil.exportExcelToServer(rows("A", 1, "B", 2), headMap(), "分页", 0, 2, 3);
        // Another request exporting between two pages gets a file of its own.
        String[] other = new String[1];
        // A whole export on another thread between two pages; the test expects the paged export in
        // progress not to leak into its file.
        Thread request = new Thread(() -> other[0] = ExcelUtil.exportExcelToServer(rows("X", 9), headMap(), "其他"));
        request.start();
        request.join();
        try (Workbook workbook = open(other[0])) {
            assertEquals(Arrays.asList(Arrays.asList("姓名", "年龄"), Arrays.asList("X", "9")), text(workbook.getSheetAt(0)));
        }
        ExcelUtil.exportExcelToServer(rows("C", 3, "D", 4), headMap(), "分页", 1, 2, 3);
        // Only the last page's call yields the path checked below.
        String path = ExcelUtil.exportExcelToServer(rows("E", 5), headMap(), "分页", 2, 2, 3);

        try (Workbook workbook = open(path)) {
            // One sheet per page call, the third named 数据页3.
            assertEquals(3, workbook.getNumberOfSheets());
            assertEquals("数据页3", workbook.getSheetName(2));
            assertEquals(Arrays.asList(Arrays.asList("姓名", "年龄"), Arrays.asList("C", "3"), Arrays.asList("D", "4")), text(workbook.getSheetAt(1)));
            assertEquals(Arrays.asList(Arrays.asList("姓名", "年龄"), Arrays.asList("E", "5")), text(workbook.getSheetAt(2)));
        }
    }

    @Test
    void fillsTemplateInOneCallOrPagedAndRefusesNoData() throws IOException {
        List<Object> data = rows("A", 1, "B", 2, "C", 3, "D", 4, "E", 5);
        MockHttpServletResponse single = new MockHttpServletResponse();
        // One call fills all five rows: index 0 is the template's first row, so E,5 is at index 5.
        ExcelUtil.exportTemplate(data, "模板", "template.xls", single, 0, -1, 1);
        try (Workbook workbook = WorkbookFactory.create(new ByteArrayInputStream(single.getContentAsByteArray()))) {
            assertEquals(Arrays.asList("E", "5"), text(workbook.getSheetAt(0)).get(5));
        }

        MockHttpServletResponse paged = new MockHttpServletResponse();
        // The full list goes in each time; each page call fills its own sheet with two rows, so
        // sheet 0 gets A,B and sheet 2 gets only E.
        for (int pageNo = 0; pageNo < 3; pageNo++) ExcelUtil.exportTemplate(data, "模板", "template.xls", paged, pageNo, 2, 3);
        try (Workbook workbook = WorkbookFactory.create(new ByteArrayInputStream(paged.getContentAsByteArray()))) {
            assertEquals(Arrays.asList(Arrays.asList("name", "age"), Arrays.asList("A", "1"), Arrays.asList("B", "2")), text(workbook.getSheetAt(0)));
            assertEquals(Arrays.asList(Arrays.asList("name", "age"), Arrays.asList("C", "3"), Arrays.asList("D", "4")), text(workbook.getSheetAt(1)));
            assertEquals(Arrays.asList(Arrays.asList("name", "age"), Arrays.asList("E", "5")), text(workbook.getSheetAt(2)));
        }

        // A page past the template's three sheets fails, and the next export starts afresh.
        MockHttpServletResponse tooMany = new MockHttpServletResponse();
        // Page size 1 over five pages: pages 0 to 2 fit the template's three sheets, page 3 does
        // not.
        for (int pageNo = 0; pageNo < 3; pageNo++) ExcelUtil.exportTemplate(data, "模板", "template.xls", tooMany, pageNo, 1, 5);
        assertThrows(ExcelGenerateException.class, () -> ExcelUtil.exportTemplate(data, "模板", "template.xls", tooMany, 3, 1, 5));
        MockHttpServletResponse next = new MockHttpServletResponse();
        // After the failure a fresh one-call export still gives the full single sheet.
        ExcelUtil.exportTemplate(data, "模板", "template.xls", next, 0, -1, 1);
        try (Workbook workbook = WorkbookFactory.create(new ByteArrayInputStream(next.getContentAsByteArray()))) {
            assertEquals(Arrays.asList("E", "5"), text(workbook.getSheetAt(0)).get(5));
        }

        // An empty data list is refused before any workbook is written.
        IllegalArgumentException empty = assertThrows(IllegalArgumentException.class,
            () -> ExcelUtil.exportTemplate(new ArrayList<>(), "模板", "template.xls", new MockHttpServletResponse(), 0, -1, 1));
        assertEquals("数据为空", empty.getMessage());
    }
}
