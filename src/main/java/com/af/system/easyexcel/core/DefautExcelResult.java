/*
 * Collects an import's outcome: parsed rows as maps and error messages, both filled through the
 * returned live lists. getAnalysis reports the two counts, e.g. "导入完成：共读取 2 条数据，错误 0 条" for two
 * rows and no errors.
 */
package com.af.system.easyexcel.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @packagename com.af.system.easyexcel.core
 * @classname DefautExcelResult
 * @description //默认导入结果（数据列表、错误列表、导入回执）
 */

public class DefautExcelResult<T> implements ExcelResult<T> {

    /**
     * Final but mutable: callers add into the list the getter returns.
     */
    private final List<Map<String, Object>> list = new ArrayList<>();
    private final List<String> errorList = new ArrayList<>();

    @Override
    public List<Map<String, Object>> getList() {
        return list;
    }

    @Override
    public List<String> getErrorList() {
        return errorList;
    }

    @Override
    public String getAnalysis() {
        return "导入完成：共读取 " + list.size() + " 条数据，错误 " + errorList.size() + " 条";
    }

}
