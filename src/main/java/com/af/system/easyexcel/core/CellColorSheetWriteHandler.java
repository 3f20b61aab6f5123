package com.af.system.easyexcel.core;

import com.alibaba.excel.metadata.data.WriteCellData;
import com.alibaba.excel.write.handler.CellWriteHandler;
import com.alibaba.excel.write.handler.context.CellWriteHandlerContext;
import com.alibaba.excel.write.metadata.style.WriteCellStyle;
import com.alibaba.excel.write.metadata.style.WriteFont;

import java.util.HashMap;
import java.util.List;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.FillPatternType;

/**
 * @packagename com.af.system.easyexcel.core
 * @classname CellColorSheetWriteHandler
 * @description //指定单元格着色（字体颜色 + 纯色背景）
 */

public class CellColorSheetWriteHandler implements CellWriteHandler {

    /**
     * Row index in the sheet (the title row is 0) to the column indexes to colour in that row.
     */
    private final HashMap<Integer, List<Integer>> map;
    private final short fontColor;
    private final short fillColor;

    /**
     * Colours are POI indexed-colour indexes; every listed cell gets the same pair.
     */
    public CellColorSheetWriteHandler(HashMap<Integer, List<Integer>> map, short fontColor, short fillColor) {
        this.map = map;
        this.fontColor = fontColor;
        this.fillColor = fillColor;
    }

    /**
     * Runs after the template styles (lower order) have merged into the cell's style, so the colours
     * set here win, and before EasyExcel turns that style into the cell's real one.
     */
    @Override
    public void afterCellDispose(CellWriteHandlerContext context) {
        Cell cell = context.getCell();
        // A row missing from the map gives null and leaves the whole row uncoloured.
        List<Integer> columns = map.get(cell.getRowIndex());
        WriteCellData<?> cellData = context.getFirstCellData();
        // Cells without write data have no style to change and are left as they are.
        if (columns == null || !columns.contains(cell.getColumnIndex()) || cellData == null) {
            return;
        }
        WriteCellStyle style = cellData.getOrCreateStyle();
        // The merged font may be shared with every other cell of the template, so it is copied.
        WriteFont font = new WriteFont();
        // The template font's size, name and weight are carried into the copy, so only the colour
        // changes.
        WriteFont.merge(style.getWriteFont(), font);
        font.setColor(fontColor);
        style.setWriteFont(font);
        // A solid pattern is needed for the foreground fill colour to show at all.
        style.setFillPatternType(FillPatternType.SOLID_FOREGROUND);
        style.setFillForegroundColor(fillColor);
    }
}
