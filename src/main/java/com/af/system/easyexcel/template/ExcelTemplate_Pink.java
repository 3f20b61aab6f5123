/*
 * Pink style preset: white header text on a pink fill, black content text on a sky-blue fill, one
 * font name at size 11, all centered. Fields with ExcelConstant's names hide the parent's, so the
 * constructor copies each value into the parent fields.
 */
package com.af.system.easyexcel.template;

import com.af.system.easyexcel.constant.ExcelConstant;

import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.IndexedColors;

/**
 * @packagename com.af.system.easyexcel.template
 * @classname ExcelTemplate_Pink
 */

public class ExcelTemplate_Pink extends ExcelConstant {
    /**
     * Each right-hand this.X is already initialized, because subclass field initializers run after
     * super() and before the rest of this constructor. A field added below needs its own copy line
     * here, or the parent field stays null.
     */
    public ExcelTemplate_Pink() {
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

    public  Short EXCEL_HEAD_FONT_COLOR = IndexedColors.WHITE.index;
    public  Short EXCEL_HEAD_FULL_COLOR  = IndexedColors.PINK.index;
    public  String EXCEL_HEAD_FONT_NAME  = "微软雅黑";
    public  Short EXCEL_HEAD_FONT_SIZE  = 11;
    public  HorizontalAlignment EXCEL_HEAD_ALIGN  = HorizontalAlignment.CENTER;
    public  Short EXCEL_CONTENT_FONT_COLOR  = IndexedColors.BLACK.index;
    public  String EXCEL_CONTENT_FONT_NAME  = "微软雅黑";
    public  Short EXCEL_CONTENT_FONT_SIZE  = 11;
    public  HorizontalAlignment EXCEL_CONTENT_ALIGN  = HorizontalAlignment.CENTER;
    public  Short EXCEL_CONTENT_FULL_COLOR  = IndexedColors.SKY_BLUE.index;

}
