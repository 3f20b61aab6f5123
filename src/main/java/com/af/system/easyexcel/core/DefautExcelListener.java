/*
 * Imports a sheet into maps keyed by caller-chosen names. The header row is checked against the
 * keys of columMap first. Each later row, an index-to-value map, is then re-keyed through headMap
 * and columMap and added to an ExcelResult that callers read once parsing ends. invoke relies on
 * headMap from invokeHeadMap, so the header row must arrive before any data row.
 */
package com.af.system.easyexcel.core;

import cn.hutool.core.lang.Console;

import com.alibaba.excel.context.AnalysisContext;
import com.alibaba.excel.event.AnalysisEventListener;
import com.alibaba.excel.exception.ExcelCommonException;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * @packagename com.af.system.easyexcel.core
 * @classname DefautExcelListener
 */

public class DefautExcelListener<T> extends AnalysisEventListener<T> implements ExcelListener<T> {

    /**
     * Column index to header text, set by invokeHeadMap and null until then.
     */
    private Map<Integer, String> headMap;
    /**
     * Header text to output key; its key set is the list of allowed headers.
     */
    private Map<String, Object> columMap;
    /**
     * Only governs the row-length check in invoke.
     */
    private Boolean isValidate = Boolean.TRUE;

    private ExcelResult<T> excelResult = new DefautExcelResult<>();


    public DefautExcelListener(boolean isValidate, Map<String, Object> columMap) {
        this.isValidate = isValidate;
        this.columMap = columMap;
    }

    @Override
    public void invokeHeadMap(Map<Integer, String> headMap, AnalysisContext context) {
        this.headMap = headMap;
        Set<String> headList = columMap.keySet();
        // Any header cell whose text is not a columMap key aborts the read: headers "Name","Age"
        // with keys {"Name"} throw on "Age". Keys with no matching header are allowed.
        for (String value : headMap.values()) {
            if (!headList.contains(value)) {
                throw new ExcelCommonException("表头数据无法匹配");
            }
        }
        Console.log("解析到一条表头数据: {}", headMap.toString());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void invoke(T data, AnalysisContext context) {
        // Assumes each row arrives as a map from column index to value; any other row type fails
        // here with ClassCastException.
        Map<Integer, Object> map = (Map<Integer, Object>) data;
        // Three cells against two headers records the message and stops the read; with validation
        // off the extra cell is simply dropped and nothing is recorded.
        if (isValidate && map.size() > headMap.size()) {
            excelResult.getErrorList().add("表格内容数据长度超出表头长度!");
            throw new ExcelCommonException("表格内容数据长度超出表头长度!");
        }
        Map<String, Object> dataMap = new HashMap<>(map.size());
        // Each index goes through its header to the columMap value: header "Name", columMap
        // {"Name":"name"} and row {0:"Tom"} give {"name":"Tom"}; a cell past the last header has no
        // key and is left out.
        map.forEach((k, v) -> {
            if (headMap.containsKey(k)) dataMap.put(columMap.get(headMap.get(k)).toString(), v);
        });
        Console.log("解析到一条内容数据: {}", dataMap.toString());
        excelResult.getList().add(dataMap);

    }

    @Override
    public void doAfterAllAnalysed(AnalysisContext context) {
        Console.log("所有数据解析完成！");
    }


    public Map<Integer, String> getHeadMap() {
        return headMap;
    }

    @Override
    public ExcelResult<T> getExcelResult() {
        return excelResult;
    }

}
