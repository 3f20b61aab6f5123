/*
 * Reads and writes java.time values as text cells in one fixed pattern per type. The abstract base
 * holds the target class, a formatter built from the pattern and a query that builds the value
 * from parsed fields. Each nested subclass passes only those three. EasyExcel matches a converter
 * on the Java class together with the STRING cell type, then calls convertToJavaData on import or
 * convertToExcelData on export.
 */
package com.af.system.easyexcel.convert;

import com.alibaba.excel.converters.Converter;
import com.alibaba.excel.converters.ReadConverterContext;
import com.alibaba.excel.converters.WriteConverterContext;
import com.alibaba.excel.enums.CellDataTypeEnum;
import com.alibaba.excel.metadata.data.WriteCellData;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQuery;

/**
 * @packagename com.af.system.easyexcel.convert
 * @classname BaseDateConverter
 * @description //日期时间转换器（以文本单元格读写）
 */

public abstract class BaseDateConverter<T extends TemporalAccessor> implements Converter<T> {

    /**
     * Class reported to EasyExcel so it can pick this converter for fields of that type.
     */
    private final Class<T> type;
    private final DateTimeFormatter formatter;
    /**
     * Builds the result from the parsed fields, e.g. LocalDate::from turns "2026-12-12" into that
     * date.
     */
    private final TemporalQuery<T> query;

    protected BaseDateConverter(Class<T> type, String pattern, TemporalQuery<T> query) {
        this.type = type;
        // Compiled once per converter; a bad pattern throws IllegalArgumentException when the
        // converter is built, not on first use.
        this.formatter = DateTimeFormatter.ofPattern(pattern);
        this.query = query;
    }

    @Override
    public Class<?> supportJavaTypeKey() {
        return type;
    }

    @Override
    public CellDataTypeEnum supportExcelTypeKey() {
        return CellDataTypeEnum.STRING;
    }

    @Override
    public T convertToJavaData(ReadConverterContext<?> context) {
        // Text that does not fit the pattern makes DateTimeFormatter.parse throw
        // DateTimeParseException, so the import fails at this cell.
        return formatter.parse(context.getReadCellData().getStringValue(), query);
    }

    @Override
    public WriteCellData<?> convertToExcelData(WriteConverterContext<T> context) {
        // Written as text, so the cell shows e.g. "2026-12-12 08:30:05" whatever Excel's own date
        // format would be.
        return new WriteCellData<>(formatter.format(context.getValue()));
    }

    public static class LocalDateTimeConverter extends BaseDateConverter<LocalDateTime> {
        public LocalDateTimeConverter() {
            super(LocalDateTime.class, "yyyy-MM-dd HH:mm:ss", LocalDateTime::from);
        }
    }

    public static class LocalDateConverter extends BaseDateConverter<LocalDate> {
        public LocalDateConverter() {
            super(LocalDate.class, "yyyy-MM-dd", LocalDate::from);
        }
    }

    public static class LocalTimeConverter extends BaseDateConverter<LocalTime> {
        public LocalTimeConverter() {
            super(LocalTime.class, "HH:mm:ss", LocalTime::from);
        }
    }
}
