/*
 * Grey style preset: black header text on a 25 percent grey fill, black content text on a sky-blue
 * fill, one font name at size 11, all centered. Its fields hide ExcelConstant's, and the
 * constructor copies them upward so both views agree.
 */
package com.af.system.easyexcel.template;

import com.af.system.easyexcel.constant.ExcelConstant;

import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.IndexedColors;

/**
 * @packagename com.af.system.easyexcel.template
 * @classname ExcelTemplate_Grey
 */

public class ExcelTemplate_Grey extends ExcelConstant {
    /**
     * Java resolves fields by declared type, not runtime type, so ExcelConstant-typed access reads
     * the parent copies set here. The subclass initializers have finished before this body starts.
     */
    public ExcelTemplate_Grey() {
        super. EXCEL_HEAD_FONT_COLOR  =   this.EXCEL_HEAD_FONT_COLOR;
        super. EXCEL_HEAD_FULL_COLOR  =   this.EXCEL_HEAD_FULL_COLOR    ;
        super. EXCEL_HEAD_FONT_NAME  =   this.EXCEL_HEAD_FONT_NAME    ;
        super. EXCEL_HEAD_FONT_SIZE  =  this.EXCEL_HEAD_FONT_SIZE    ;
        super. EXCEL_HEAD_ALIGN  =    this.EXCEL_HEAD_ALIGN ;
        super. EXCEL_CONTENT_FONT_COLOR  =    this.EXCEL_CONTENT_FONT_COLOR  ;
        super. EXCEL_CONTENT_FONT_NAME  =  this.EXCEL_CONTENT_FONT_NAME    ;
        super. EXCEL_CONTENT_FONT_SIZE  =  this.EXCEL_CONTENT_FONT_SIZE    ;
        super. EXCEL_CONTENT_ALIGN  =   this.EXCEL_CONTENT_ALIGN  ;
        super. EXCEL_CONTENT_FULL_COLOR  =   this.EXCEL_CONTENT_FULL_COLOR    ;
    }

    /**
     * Unlike the other presets, the header text here is black, not white.
     */
    public  Short EXCEL_HEAD_FONT_COLOR = IndexedColors.BLACK.index;
    public  Short EXCEL_HEAD_FULL_COLOR  = IndexedColors.GREY_25_PERCENT.index;
    public  String EXCEL_HEAD_FONT_NAME  = "微软雅黑";
    public  Short EXCEL_HEAD_FONT_SIZE  = 11;
    public  HorizontalAlignment EXCEL_HEAD_ALIGN  = HorizontalAlignment.CENTER;
    public  Short EXCEL_CONTENT_FONT_COLOR  = IndexedColors.BLACK.index;
    public  String EXCEL_CONTENT_FONT_NAME  = "微软雅黑";
    public  Short EXCEL_CONTENT_FONT_SIZE  = 11;
    public  HorizontalAlignment EXCEL_CONTENT_ALIGN  = HorizontalAlignment.CENTER;
    public  Short EXCEL_CONTENT_FULL_COLOR  = IndexedColors.SKY_BLUE.index;



}
