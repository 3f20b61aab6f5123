/*
 * Exports java.sql.Timestamp values as text through Hutool's DateUtil.formatDateTime, in the
 * yyyy-MM-dd HH:mm:ss form. A timestamp of 2026-12-12 08:30:05 becomes "2026-12-12 08:30:05". Only
 * the write direction is overridden.
 */
package com.af.system.easyexcel.convert;

import cn.hutool.core.date.DateUtil;

import com.alibaba.excel.converters.Converter;
import com.alibaba.excel.converters.WriteConverterContext;
import com.alibaba.excel.metadata.data.WriteCellData;

import java.sql.Timestamp;

/**
 * @packagename com.af.system.easyexcel.convert
 * @classname TimestampStringConverter
 * @description //Timestamp 转换器（导出为 yyyy-MM-dd HH:mm:ss 文本）
 */

public class TimestampStringConverter implements Converter<Timestamp> {

    @Override
    public Class<?> supportJavaTypeKey() {
        return Timestamp.class;
    }

    @Override
    public WriteCellData<?> convertToExcelData(WriteConverterContext<Timestamp> context) {
        return new WriteCellData<>(DateUtil.formatDateTime(context.getValue()));
    }
}
