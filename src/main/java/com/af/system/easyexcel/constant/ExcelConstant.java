package com.af.system.easyexcel.constant;

import org.apache.poi.ss.usermodel.HorizontalAlignment;

/**
 * @packagename com.af.system.easyexcel.constant
 * @classname ExcelConstant
 */

public class ExcelConstant {
    //表头字体颜色
    public  Short EXCEL_HEAD_FONT_COLOR;
    //表头背景色
    public  Short EXCEL_HEAD_FULL_COLOR;
    //表头字体
    public  String EXCEL_HEAD_FONT_NAME;
    //表头字体大小
    public  Short EXCEL_HEAD_FONT_SIZE;
    //表头文字对齐方式
    public  HorizontalAlignment EXCEL_HEAD_ALIGN ;



    // 表格内容字体颜色
    public  Short EXCEL_CONTENT_FONT_COLOR;
    // 表格内容字体
    public  String EXCEL_CONTENT_FONT_NAME;
    // 表格内容字体大小
    public  Short EXCEL_CONTENT_FONT_SIZE;
    // 表格内容文字对齐方式
    public  HorizontalAlignment EXCEL_CONTENT_ALIGN ;
    // 表格内容背景色
    public  Short EXCEL_CONTENT_FULL_COLOR ;
}
