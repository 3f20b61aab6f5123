package com.af.system.easyexcel.core;

import java.util.List;
import java.util.Map;

/**
 * @packagename com.af.system.easyexcel.core
 * @classname ExcelResult
 */

public interface ExcelResult<T> {

    /**
     * 对象列表
     */
    List<Map<String, Object>> getList();

    /**
     * 错误列表
     */
    List<String> getErrorList();

    /**
     * 导入回执
     */
    String getAnalysis();

}
