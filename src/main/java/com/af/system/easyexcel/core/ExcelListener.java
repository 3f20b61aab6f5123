/*
 * A read listener that also exposes the ExcelResult it fills.
 */
package com.af.system.easyexcel.core;

import com.alibaba.excel.read.listener.ReadListener;

/**
 * @packagename com.af.system.easyexcel.core
 * @classname ExcelListener
 */

public interface ExcelListener<T> extends ReadListener<T> {
    ExcelResult<T> getExcelResult();

}
