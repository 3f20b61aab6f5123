/*
 * Runs an export and import round trip. Builds three rows keyed by the headMap values and exports
 * them with the blue template. Highlights one cell, then prints the file path. Reads the file back
 * with title validation on, printing each row and the summary.
 */
package com.af.system.easyexcel;

import com.af.system.easyexcel.core.ExcelResult;
import com.af.system.easyexcel.template.ExcelTemplate_Blue;
import com.af.system.easyexcel.utils.ExcelUtil;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * @packagename com.af.system.easyexcel
 * @classname ExcelExample
 * @description //示例：蓝色模板导出到服务器（高亮一个单元格），再按同一表头校验导入
 */

public class ExcelExample {

    public static void main(String[] args) throws IOException {
        // Insertion order fixes the column order; keys are sheet titles, values are the keys each
        // row uses.
        Map<String, Object> headMap = new LinkedHashMap<>();
        headMap.put("姓名", "name");
        headMap.put("城市", "city");

        List<Object> dataList = new ArrayList<>();
        String[][] people = {{"张三", "北京"}, {"李四", "上海"}, {"王五", "广州"}};
        for (String[] person : people) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("name", person[0]);
            row.put("city", person[1]);
            dataList.add(row);
        }

        // 第2行（表头为第0行）的第1列标红
        HashMap<Integer, List<Integer>> cells = new HashMap<>();
        // Row 2 is the second data row (李四), and column 1 is its city, so 上海 is the one cell
        // coloured.
        cells.put(2, Collections.singletonList(1));

        // The 0, -1, 1 arguments are the ones the tests use for a one-call export; the last
        // argument wraps the cell map in a list.
        String path = ExcelUtil.exportExcelToServer(dataList, headMap, "示例", 0, -1, 1,
            null, true, new ExcelTemplate_Blue(), true, Collections.singletonList(cells));
        System.out.println("文件: " + path);

        try (InputStream is = new FileInputStream(path)) {
            // Validation is on, so a title not in headMap would fail the import.
            ExcelResult<Object> result = ExcelUtil.importExcel(is, headMap, true);
            result.getList().forEach(System.out::println);
            System.out.println(result.getAnalysis());
        }
    }
}
