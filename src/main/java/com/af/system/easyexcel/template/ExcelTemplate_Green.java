/*
 * Green style preset: white header text on a sea-green fill, black content text on a sky-blue
 * fill, one font name at size 11, all centered. The fields shadow ExcelConstant's fields of the
 * same names, and the constructor mirrors each value into the parent.
 */
package com.af.system.easyexcel.template;

import com.af.system.easyexcel.constant.ExcelConstant;

import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.IndexedColors;

/**
 * @packagename com.af.system.easyexcel.template
 * @classname ExcelTemplate_Green
 */

public class ExcelTemplate_Green extends ExcelConstant {
    /**
     * By the time this body runs, the field initializers below have already run, so each
     * right-hand this.X is set. Without these lines, code that sees the object as ExcelConstant
     * would read null for every setting.
     */
    public ExcelTemplate_Green() {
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
    public  Short EXCEL_HEAD_FULL_COLOR  = IndexedColors.SEA_GREEN.index;
    public  String EXCEL_HEAD_FONT_NAME  = "微软雅黑";
    public  Short EXCEL_HEAD_FONT_SIZE  = 11;
    public  HorizontalAlignment EXCEL_HEAD_ALIGN  = HorizontalAlignment.CENTER;
    public  Short EXCEL_CONTENT_FONT_COLOR  = IndexedColors.BLACK.index;
    public  String EXCEL_CONTENT_FONT_NAME  = "微软雅黑";
    public  Short EXCEL_CONTENT_FONT_SIZE  = 11;
    public  HorizontalAlignment EXCEL_CONTENT_ALIGN  = HorizontalAlignment.CENTER;
    public  Short EXCEL_CONTENT_FULL_COLOR  = IndexedColors.SKY_BLUE.index;

}
