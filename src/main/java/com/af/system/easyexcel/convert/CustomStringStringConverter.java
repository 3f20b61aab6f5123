/*
 * Customizes how String fields meet string cells: reading puts a fixed prefix in front of the cell
 * text, and writing passes the value through unchanged.
 */
package com.af.system.easyexcel.convert;

import com.alibaba.excel.converters.Converter;
import com.alibaba.excel.converters.ReadConverterContext;
import com.alibaba.excel.converters.WriteConverterContext;
import com.alibaba.excel.enums.CellDataTypeEnum;
import com.alibaba.excel.metadata.data.WriteCellData;

/**
 * @packagename com.af.system.easyexcel.convert
 * @classname CustomStringStringConverter
 * @description //自定义转换器（String 转换）
 */

public class CustomStringStringConverter implements Converter<String>{
    @Override
    public Class<?> supportJavaTypeKey() {
        return String.class;
    }

    @Override
    public CellDataTypeEnum supportExcelTypeKey() {
        return CellDataTypeEnum.STRING;
    }

    @Override
    public String convertToJavaData(ReadConverterContext<?> context) {
        // The prefix is added on every read, so a cell holding "abc" arrives as "自定义:abc"; writing
        // that value back keeps the prefix.
        return "自定义:" + context.getReadCellData().getStringValue();
    }

    @Override
    public WriteCellData<?> convertToExcelData(WriteConverterContext<String> context) {
        // Builds a string cell from the field value as it stands, with nothing stripped or added.
        return new WriteCellData(context.getValue());
    }
}
