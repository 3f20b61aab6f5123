/*
 * Writes Long values to Excel, as a numeric cell while they fit 15 digits and as text beyond that,
 * where a number cell would lose the last digits. For example, 42 stays numeric, while
 * 1234567890123456 (16 digits) becomes the text "1234567890123456".
 */
package com.af.system.easyexcel.convert;

import com.alibaba.excel.converters.Converter;
import com.alibaba.excel.converters.WriteConverterContext;
import com.alibaba.excel.metadata.data.WriteCellData;

import java.math.BigDecimal;

/**
 * @packagename com.af.system.easyexcel.convert
 * @classname ExcelBigNumberConvert
 * @description //大数值转换器（超过15位的Long以文本导出，避免精度丢失）
 */

public class ExcelBigNumberConvert implements Converter<Long> {

    /**
     * The largest magnitude an Excel number cell holds with every digit: 15 digits.
     */
    private static final long MAX_EXACT = 999_999_999_999_999L;

    @Override
    public Class<?> supportJavaTypeKey() {
        return Long.class;
    }

    @Override
    public WriteCellData<?> convertToExcelData(WriteConverterContext<Long> context) {
        Long value = context.getValue();
        // The bound is symmetric, so -1234567890123456 also goes out as text.
        if (value > MAX_EXACT || value < -MAX_EXACT) {
            return new WriteCellData<>(value.toString());
        }
        // BigDecimal gives a numeric cell with the exact value.
        return new WriteCellData<>(BigDecimal.valueOf(value));
    }
}
