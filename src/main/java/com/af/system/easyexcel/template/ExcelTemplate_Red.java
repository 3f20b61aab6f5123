/*
 * Red style preset: white header text on a red fill, black content text on a sky-blue fill, one
 * font name at size 11, all centered. Its own fields hide those of ExcelConstant, so the
 * constructor pushes every value up to the parent.
 */
package com.af.system.easyexcel.template;

import com.af.system.easyexcel.constant.ExcelConstant;

import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.IndexedColors;

/**
 * @packagename com.af.system.easyexcel.template
 * @classname ExcelTemplate_Red
 * @description //红色模板
 */

public class ExcelTemplate_Red extends ExcelConstant {

    /**
     * Field initializers below complete before this body runs, so the copies read real values. A
     * reference typed as ExcelConstant reads the parent fields, which only these assignments fill.
     */
    public ExcelTemplate_Red() {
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
     * The fill values are short palette indexes taken from IndexedColors.
     */
    public  Short EXCEL_HEAD_FONT_COLOR = IndexedColors.WHITE.index;
    public  Short EXCEL_HEAD_FULL_COLOR  = IndexedColors.RED.index;
    public  String EXCEL_HEAD_FONT_NAME  = "微软雅黑";
    public  Short EXCEL_HEAD_FONT_SIZE  = 11;
    public  HorizontalAlignment EXCEL_HEAD_ALIGN  = HorizontalAlignment.CENTER;
    public  Short EXCEL_CONTENT_FONT_COLOR  = IndexedColors.BLACK.index;
    public  String EXCEL_CONTENT_FONT_NAME  = "微软雅黑";
    public  Short EXCEL_CONTENT_FONT_SIZE  = 11;
    public  HorizontalAlignment EXCEL_CONTENT_ALIGN  = HorizontalAlignment.CENTER;
    public  Short EXCEL_CONTENT_FULL_COLOR  = IndexedColors.SKY_BLUE.index;


}
