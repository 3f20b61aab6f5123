/*
 * Reads spreadsheets into lists or listener results, and writes map-based rows with EasyExcel to a
 * browser response or a server file, optionally filling a classpath template. Every export first
 * sizes the job with getExcelType, which picks XLS or XLSX and stores a per-thread page threshold.
 * createWriter then either keeps a builder for a one-shot write or builds a writer that stays open
 * across paged calls. Writer, builder, threshold and file path live in thread-locals, so the pages
 * of one export must run in order on one thread, and an open writer is finished only when pageNo
 * equals pageTotal - 1. assembleHead and assembleData flatten the maps, and their column order
 * comes from map iteration.
 */
package com.af.system.easyexcel.utils;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.io.resource.ClassPathResource;
import cn.hutool.core.util.IdUtil;
import cn.hutool.core.util.URLUtil;

import com.af.system.easyexcel.constant.ExcelConstant;
import com.af.system.easyexcel.convert.BaseDateConverter;
import com.af.system.easyexcel.convert.CustomStringStringConverter;
import com.af.system.easyexcel.convert.ExcelBigNumberConvert;
import com.af.system.easyexcel.convert.TimestampStringConverter;
import com.af.system.easyexcel.core.CellColorSheetWriteHandler;
import com.af.system.easyexcel.core.DefautExcelListener;
import com.af.system.easyexcel.core.ExcelListener;
import com.af.system.easyexcel.core.ExcelResult;
import com.af.system.easyexcel.template.ExcelTemplate_Grey;
import com.alibaba.excel.EasyExcel;
import com.alibaba.excel.ExcelWriter;
import com.alibaba.excel.exception.ExcelGenerateException;
import com.alibaba.excel.read.builder.ExcelReaderBuilder;
import com.alibaba.excel.read.builder.ExcelReaderSheetBuilder;
import com.alibaba.excel.support.ExcelTypeEnum;
import com.alibaba.excel.write.builder.ExcelWriterBuilder;
import com.alibaba.excel.write.builder.ExcelWriterSheetBuilder;
import com.alibaba.excel.write.metadata.WriteSheet;
import com.alibaba.excel.write.metadata.style.WriteCellStyle;
import com.alibaba.excel.write.metadata.style.WriteFont;
import com.alibaba.excel.write.style.HorizontalCellStyleStrategy;
import com.alibaba.excel.write.style.column.LongestMatchColumnWidthStyleStrategy;
import com.alibaba.excel.write.style.row.SimpleRowHeightStyleStrategy;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.json.JSONObject;

public class ExcelUtil {

	// 以下状态按线程保存：同一请求的各页跨调用共用，同时导出的请求互不干扰
	private static ThreadLocal<Integer> pageMaxSize = new ThreadLocal<>();

	/**
	 * Open multi-sheet writer for a paged export, set by createWriter or exportTemplate on the
	 * first page and kept until the last page or an error path removes it.
	 */
	private static ThreadLocal<ExcelWriter> writer = new ThreadLocal<>();

	/**
	 * Unbuilt builder for a single write; the same export call that stores it also consumes and
	 * removes it.
	 */
	private static ThreadLocal<ExcelWriterBuilder> builder = new ThreadLocal<>();

	/**
	 * 导出到服务器的文件路径
	 */
	private static ThreadLocal<String> filepath = new ThreadLocal<>();

	/**
	 * 导出excel的类型 xls/xlsx
	 */
	private static String getExcelType(int dataSize, int headSize, int pageSize) {
		String type = null;
		// Example: 70000 rows, 10 columns and pageSize -1 give XLSX with threshold 250000; 500
		// rows, 10 columns and pageSize 1000 give XLS with threshold 1000.
		if (dataSize < 65530 && headSize < 256) {
			type = "XLS";
			// This field is overwritten on every call and read afterwards by the caller to choose
			// between paged and single writes.
			pageMaxSize.set(pageSize != -1 ? pageSize : 65530);
		} else {
			type = "XLSX";
			pageMaxSize.set(pageSize != -1 ? pageSize : 250000);
		}
		return type;
	}

	/**
	 * 超过设定数导出分页
	 */
	private static void branchSheet(ExcelWriter writer, List<List<String>> head, List<List<Object>> writeData, List<Object> fillData, int pageNo, int pageSize) {
		// start and end are inclusive bounds used only by the fill branch; pageNo 2 with pageSize
		// 1000 gives 2000 to 2999, so the slice is subList(2000, min(3000, size)) and a short
		// final page simply stops at size.
		int start = pageNo * pageSize;
		int end = ((pageNo + 1) * pageSize) - 1;
		try {
			WriteSheet writeSheet = null;
			System.out.println("-------------" + "第" + (pageNo + 1) + "页" + "-------------------" + "\n开始：" + start + "\n" + " 结束：" + end);
			// With a head, this call's whole writeData becomes sheet pageNo, so each call must
			// pass only its own page's rows; sheet indexes count from 0 while sheet names count
			// from 1.
			if (head != null) {
				writeSheet = EasyExcel.writerSheet(pageNo, "数据页" + (pageNo + 1)).head(head).build();
				System.out.println("---------对象--------------" + writer);
				writer.write(writeData, writeSheet);
			} else {
				writeSheet = EasyExcel.writerSheet(pageNo, "数据页" + (pageNo + 1)).build();
				writer.fill(fillData.subList(start, Math.min(end + 1, fillData.size())), writeSheet); //填充模式的数据全部查出来，这里按页导出
			}
		} catch (Exception e) {
			throw new ExcelGenerateException("分页导出错误！如是模板填充导出请确定是否根据文件限制大小提前设置模板页数！", e);
		}
	}

	/**
	 * 设置响应结果
	 */
	private static void resetResponse(String sheetName, String type, HttpServletResponse response) throws UnsupportedEncodingException {
		// The random suffix gives repeated downloads of one sheet different file names.
		String filename = encodingFilename(sheetName, type);
		FileUtil.setAttachmentResponseHeader(response, filename);
		// Any type other than "XLS" is sent with the OOXML spreadsheet content type.
		response.setContentType(("XLS".equals(type) ? "application/vnd.ms-excel" : "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet") + ";charset=UTF-8");
	}

	/**
	 * 编码文件名
	 */
	private static String encodingFilename(String filename, String type) {
		// The suffix is hutool's dash-free UUID, so "report" with XLSX becomes report_ plus 32 hex
		// characters and ".xlsx"; any other type string falls through to .csv.
		if (type.equals("XLSX"))
			return filename + "_" + IdUtil.fastSimpleUUID() + ".xlsx";
		else if (type.equals("XLS"))
			return filename + "_" + IdUtil.fastSimpleUUID() + ".xls";
		else
			return filename + "_" + IdUtil.fastSimpleUUID() + ".csv";
	}

	/**
	 * 导入Excel
	 *
	 * @param is         输入流
	 * @param headMap    head列表
	 * @return java.util.List<T>
	 */
	public static <T> List<T> importExcel(InputStream is, Map<String, Object> headMap) {
		// Header names come from the map keys only; the caller's stream is left open, and the
		// first sheet is read fully into memory before returning.
		return EasyExcel.read(is).head(assembleHead(headMap)).autoCloseStream(false).sheet().doReadSync();
	}

	/**
	 * 导入Excel，可选监听器
	 *
	 * @param is         输入流
	 * @param headMap    head列表
	 * @param isValidate 是否校验
	 * @return com.af.system.easyexcel.core.ExcelResult<T>
	 */
	public static <T> ExcelResult<T> importExcel(InputStream is, Map<String, Object> headMap, boolean isValidate) {
		// The listener receives rows while doRead parses them, so its result is complete only
		// after doRead returns; the three converters let java.time fields receive date cells.
		DefautExcelListener<T> listener = new DefautExcelListener<>(isValidate, headMap);
		EasyExcel.read(is, listener).sheet()
			.registerConverter(new BaseDateConverter.LocalDateTimeConverter())
			.registerConverter(new BaseDateConverter.LocalDateConverter())
			.registerConverter(new BaseDateConverter.LocalTimeConverter())
			.doRead();
		return listener.getExcelResult();
	}

	/**
	 * 导入Excel
	 *
	 * @param is         输入流
	 * @param listener   监听对象
	 * @return com.af.system.easyexcel.core.ExcelResult<T>
	 */
	public static <T> ExcelResult<T> importExcel(InputStream is, ExcelListener<T> listener) {
		// Unlike the headMap overload, only the LocalDateTime converter is registered.
		EasyExcel.read(is, listener).sheet()
			.registerConverter(new BaseDateConverter.LocalDateTimeConverter())
			.doRead();
		return listener.getExcelResult();
	}

	/**
	 * 创建ExcelWriter
	 *
	 */
	private static void createWriter(int pageSize, List<Object> dataList, Map<String, Object> headMap, String sheetName, List<Object> style, boolean hasStyle, ExcelConstant constant, boolean hasAppoint, List<Object> appointCell, OutputStream os) throws FileNotFoundException {
		// Writer and builder are kept per thread; once either is set, later calls on the thread
		// reuse it and ignore their own type, style and file name until the last page or an error
		// clears it.
		if (writer.get() != null || builder.get() != null) return;
		// This sets the threshold read below; for exportExcel it repeats the same computation with
		// the same arguments.
		String type = getExcelType(dataList.size(), headMap.size(), pageSize);  //根据数据选出导出文件类型
		// Only server export passes a null stream; the name then gets its suffix and extension,
		// and the path is kept per thread for exportExcelToServer to return.
		if (os == null) {   //未传入输出流（导出到服务器）时写入服务器文件
			sheetName = encodingFilename(sheetName, type);  //编码sheetName
			filepath.set(getFilePath(sheetName));
			os = new FileOutputStream(filepath.get());
		}

		// Example: pageSize 1000 with exactly 1000 rows gives a paged writer, while pageSize -1
		// with 500 rows gives threshold 65530 and a plain builder; this first choice fixes the
		// mode for later pages on the thread.
		if (dataList.size() >= pageMaxSize.get()) {
			writer.set(write(type, os, constant, hasStyle, style, hasAppoint, appointCell).build());
		} else {
			builder.set(write(type, os, constant, hasStyle, style, hasAppoint, appointCell));
		}
	}

	private static ExcelWriterBuilder write(String type, OutputStream os, ExcelConstant constants, boolean hasStyle, List<Object> style, boolean hasAppoint, List<Object> appointCell) {
		// autoCloseStream(false) leaves the servlet or file stream open after finish; type must be
		// "XLS" or "XLSX" to match the ExcelTypeEnum constant names given to valueOf.
		ExcelWriterBuilder builder =
			EasyExcel.write(os).autoCloseStream(false)
				.registerConverter(new ExcelBigNumberConvert())
				.registerConverter(new CustomStringStringConverter())
				.registerConverter(new BaseDateConverter.LocalDateTimeConverter())
				.registerConverter(new TimestampStringConverter())
				.excelType(ExcelTypeEnum.valueOf(type))
				.registerWriteHandler(new LongestMatchColumnWidthStyleStrategy()) //表格自适应列宽
				.registerWriteHandler(new SimpleRowHeightStyleStrategy((short) 20, (short) 20));    //表格行高20

		if (hasStyle) {
			builder.registerWriteHandler(exportStyle(style, constants));   //excel头样式美化（可自定义）
		}
		if (hasAppoint) {
			// Only the first element is read; it must be a HashMap from row to the columns to
			// mark, or the cast throws ClassCastException.
			HashMap<Integer, List<Integer>> map = (HashMap<Integer, List<Integer>>) appointCell.get(0);  //获取指定单元格位置
			builder.registerWriteHandler(new CellColorSheetWriteHandler(map, IndexedColors.RED.getIndex(), IndexedColors.YELLOW.getIndex()));
		}
		return builder;
	}

	/**
	 * excel 样式设定
	 */
	private static HorizontalCellStyleStrategy exportStyle(List<Object> styleList, ExcelConstant constants) {
		try {
			// A null styleList keeps the constants' own values; otherwise the first map must hold
			// all four keys, and a missing key or unknown name fails here.
			if (styleList != null) {
				Map<String, Object> styleMap = (Map<String, Object>) styleList.get(0);
				short head_font_size = Short.parseShort(styleMap.get("EXCEL_HEAD_FONT_SIZE").toString());
				// Upper-casing lets names such as "center" or "white" match the
				// HorizontalAlignment and IndexedColors constants.
				String head_align = styleMap.get("EXCEL_HEAD_ALIGN").toString().toUpperCase();
				String head_font_color = styleMap.get("EXCEL_HEAD_FONT_COLOR").toString().toUpperCase();
				String head_full_color = styleMap.get("EXCEL_HEAD_FULL_COLOR").toString().toUpperCase();

				// These assignments change the passed constant object itself, so a shared instance
				// carries them into later exports; the default overloads pass a fresh
				// ExcelTemplate_Grey each call.
				constants.EXCEL_HEAD_FONT_SIZE = head_font_size;
				constants.EXCEL_HEAD_ALIGN = HorizontalAlignment.valueOf(head_align);
				constants.EXCEL_HEAD_FONT_COLOR = IndexedColors.valueOf(head_font_color).getIndex();
				constants.EXCEL_HEAD_FULL_COLOR = IndexedColors.valueOf(head_full_color).getIndex();
			}

			// 头的策略
			WriteCellStyle headWriteCellStyle = new WriteCellStyle();
			// 头字体设置
			WriteFont headFont = new WriteFont();
			headFont.setColor(constants.EXCEL_HEAD_FONT_COLOR);
			headFont.setFontName(constants.EXCEL_HEAD_FONT_NAME);
			headFont.setFontHeightInPoints(constants.EXCEL_HEAD_FONT_SIZE);
			headWriteCellStyle.setWriteFont(headFont);
			// 背景以及格式
			headWriteCellStyle.setHorizontalAlignment(constants.EXCEL_HEAD_ALIGN);

			headWriteCellStyle.setFillForegroundColor(constants.EXCEL_HEAD_FULL_COLOR);
			headWriteCellStyle.setShrinkToFit(true);   //文字缩小填充

			// 内容的策略
			WriteCellStyle contentWriteCellStyle = new WriteCellStyle();
			// 内容字体设置
			WriteFont contentFont = new WriteFont();
			contentFont.setColor(constants.EXCEL_CONTENT_FONT_COLOR);
			contentFont.setFontName(constants.EXCEL_CONTENT_FONT_NAME);
			contentFont.setFontHeightInPoints(constants.EXCEL_CONTENT_FONT_SIZE);
			contentWriteCellStyle.setWriteFont(contentFont);
			// 背景以及格式
			contentWriteCellStyle.setHorizontalAlignment(constants.EXCEL_CONTENT_ALIGN);
			// The solid pattern is what makes the content fill color show.
			contentWriteCellStyle.setFillPatternType(FillPatternType.SOLID_FOREGROUND);
			contentWriteCellStyle.setFillForegroundColor(constants.EXCEL_CONTENT_FULL_COLOR);
			List<WriteCellStyle> cellStyleList = new ArrayList<>();
			cellStyleList.add(contentWriteCellStyle);
			// The single content style is applied to every data row.
			return new HorizontalCellStyleStrategy(headWriteCellStyle, cellStyleList);
		} catch (Exception e) {
			// Parse and lookup failures surface as one RuntimeException, which the export methods'
			// error paths catch to clear thread state.
			throw new RuntimeException("Excel样式设定异常", e);
		}
	}


	/**
	 *  导出到浏览器
	 */
	public static void exportExcel(List<Object> dataList, Map<String, Object> headMap, String sheetName, HttpServletResponse response, int pageNo, int pageSize, int pageTotal) {
		// Paged form with the grey template's constants, no style list and no marked cells.
		exportExcel(dataList, headMap, sheetName, null, true, new ExcelTemplate_Grey(), false, null, response, pageNo, pageSize, pageTotal);
	}


	/**
	 * 导出到浏览器
	 */
	public static void exportExcel(List<Object> dataList, Map<String, Object> headMap, String sheetName, HttpServletResponse response) {
		// Single-call form: pageNo 0 with pageTotal 1 makes the one call also the last page, and
		// pageSize -1 lets the data size alone set the threshold.
		exportExcel(dataList, headMap, sheetName, null, true, new ExcelTemplate_Grey(), false, null, response, 0, -1, 1);
	}

	/**
	 * 导出到浏览器
	 *
	 * @param dataList     导出数据集合
	 * @param headMap      Excel标题
	 *                     key英文value中文（key必须要和导出对象中的属性相同才可按顺序生成）
	 * @param sheetName    工作表的名称
	 * @param style        设置文件样式
	 * @param hasStyle     是否有样式
	 * @param constant     文件模板
	 * @param hasAppoint   是否有指定的单元格
	 * @param appointCell  指定的单元格,位置由开始行开始从头开始（二维数组，一维为单元格的行、二维为该行指定的列）
	 * @param response     Http响应对象
	 * @param pageNo
	 * @param pageSize
	 * @param pageTotal
	 */
	public static void exportExcel(List<Object> dataList, Map<String, Object> headMap, String sheetName, List<Object> style, boolean hasStyle, ExcelConstant constant, boolean hasAppoint, List<Object> appointCell, HttpServletResponse response, int pageNo, int pageSize, int pageTotal) {
		try {
			// Example: pageSize -1 with 300000 rows gives XLSX and threshold 250000, so a writer
			// is built, branchSheet writes all rows as sheet 0, and since 0 equals pageTotal - 1
			// the file is finished at once.
			String type = getExcelType(dataList.size(), headMap.size(), pageSize);   //根据数据选出导出文件类型

			//头部和数据准备
			resetResponse(sheetName, type, response);
			List<List<String>> head = assembleHead(headMap);
			List<List<Object>> data = assembleData(dataList);

			//导出构建
			createWriter(pageSize, dataList, headMap, sheetName, style, hasStyle, constant, hasAppoint, appointCell, response.getOutputStream());

			// 分页与否沿用createWriter为第一页选定的模式：有writer即分页写出（最后一页不足pageSize也一样）
			if (writer.get() != null) {
				branchSheet(writer.get(), head, data, null, pageNo, pageSize);
				// The writer is finished and cleared only on the last page; pages before it leave
				// the thread's writer open for the next call, so callers must send pages in order
				// and ending with pageTotal - 1.
				if (pageNo == pageTotal - 1) {
					writer.get().finish();
					writer.remove();
				}
			} else {
				// The builder path writes every row into one sheet named sheetName and completes
				// the file in this call, so pageNo and pageTotal play no part.
				builder.get().sheet(sheetName).head(head).doWrite(data);
				builder.remove();
			}
		} catch (RuntimeException e) {
			writer.remove();   //出错时清空writer与builder，以免之后的导出沿用
			builder.remove();
			throw e;
		} catch (IOException e) {
			// Checked I/O failures from the response are rethrown unchecked.
			throw new RuntimeException("导出Excel异常！", e);
		}
	}

	/**
	 *  导出到本地机服务器的指定磁盘
	 *
	 * @param dataList    导出数据集合
	 * @param headMap     Excel标题
	 * @param sheetName   工作表的名称
	 * @param style       设置文件样式
	 * @param hasStyle    是否有样式
	 * @param constant    文件模板
	 * @param hasAppoint  是否有指定的单元格
	 * @param appointCell 指定的单元格,位置由开始行开始从头开始
	 * @param pageNo
	 * @param pageSize
	 * @param pageTotal
	 */
	public static String exportExcelToServer(List<Object> dataList, Map<String, Object> headMap, String sheetName, int pageNo, int pageSize, int pageTotal, List<Object> style, boolean hasStyle, ExcelConstant constant, boolean hasAppoint, List<Object> appointCell) {
		try {
			List<List<String>> head = assembleHead(headMap);
			List<List<Object>> data = assembleData(dataList);

			//导出构建
			createWriter(pageSize, dataList, headMap, sheetName, style, hasStyle, constant, hasAppoint, appointCell, null);

			if (writer.get() != null) {   //同上，沿用第一页选定的模式
				branchSheet(writer.get(), head, data, null, pageNo, pageSize);
				if (pageNo == pageTotal - 1) {
					writer.get().finish();
					writer.remove();
				}
			} else {
				builder.get().sheet(sheetName).head(head).doWrite(data);
				builder.remove();
			}
		} catch (Exception e) {
			writer.remove();   //出错时清空writer与builder，以免之后的导出沿用
			builder.remove();
			throw new RuntimeException("创建Excel异常！", e);
		}
		// The path is the thread's stored value, set when the first page created the writer, so
		// every page of one export returns the same file.
		return filepath.get();
	}

	/**
	 *  导出到本地机服务器的指定磁盘
	 */
	public static String exportExcelToServer(List<Object> dataList, Map<String, Object> headMap, String sheetName, int pageNo, int pageSize, int pageTotal) {
		// constant stays null, which exportStyle never reads because hasStyle is false.
		return exportExcelToServer(dataList, headMap, sheetName, pageNo, pageSize, pageTotal, null, false, null, false, null);
	}

	/**
	 * 导出到本地机服务器的指定磁盘
	 */
	public static String exportExcelToServer(List<Object> dataList, Map<String, Object> headMap, String sheetName) {
		// One page, with the threshold chosen from the data size alone.
		return exportExcelToServer(dataList, headMap, sheetName, 0, -1, 1, null, false, null, false, null);
	}


	/**
	 * 按模板导出
	 *
	 * @param data         数据源
	 * @param fileName     文件名
	 * @param templatePath 模板路径
	 * @param response     响应
	 */
	public static void exportTemplate(List<Object> data, String fileName, String templatePath, HttpServletResponse response, int pageNo, int pageSize, int pageTotal) {
		try {
			// Empty or null data is rejected before any header or writer is touched.
			if (CollUtil.isEmpty(data)) {
				throw new IllegalArgumentException("数据为空");
			}

			// Both counts are 1, so the type here is always XLS and the threshold is pageSize, or
			// 65530 when pageSize is -1.
			String type = getExcelType(1, 1, pageSize);   //根据数据选出导出文件类型
			resetResponse(fileName, type, response);
			ServletOutputStream os = response.getOutputStream();

			if (writer.get() == null) {   //分页导出时各页共用同一个writer，与exportExcel一致
				// The template is loaded only on the first page; later pages keep filling the same
				// workbook.
				ClassPathResource templateResource = new ClassPathResource(templatePath);
				writer.set(write(type, os, null, false, null, false, null)
					.withTemplate(templateResource.getStream()).build());
			}

			// branchSheet slices data by pageNo, so each call passes the whole data set; pageSize
			// 500, 1200 rows and pageNo 1 fill rows 500 to 999 into sheet 1.
			if (data.size() >= pageMaxSize.get()) {
				branchSheet(writer.get(), null, null, data, pageNo, pageSize);
			} else {
				// Below the threshold all rows are filled into the template's default sheet.
				WriteSheet writeSheet = EasyExcel.writerSheet().build();
				writer.get().fill(data, writeSheet);
			}
			// 最后一页完成写出并清空共用的writer
			if (pageNo == pageTotal - 1) {
				writer.get().finish();
				writer.remove();
			}
		} catch (RuntimeException e) {
			writer.remove();   //出错时清空writer，以免之后的导出沿用
			throw e;
		} catch (IOException e) {
			throw new RuntimeException("导出Excel异常", e);
		}
	}


	/**
	 * 组装表头，每个key作为一列的标题
	 *
	 * @param headMap
	 * @return 结果
	 */
	private static List<List<String>> assembleHead(Map<String, Object> headMap) {
		List<List<String>> list = new ArrayList<>();
		// Each key becomes the one-row header of its own column, in the map's iteration order; the
		// values are not used.
		headMap.keySet().forEach(key -> {
			List<String> heads = new ArrayList<>();
			heads.add(key);
			list.add(heads);
		});
		return list;
	}

	/**
	 * 数据转化
	 */
	private static List<List<Object>> assembleData(List<Object> dataList) {
		List<List<Object>> lists = new ArrayList<>(dataList.size());
		dataList.forEach(item -> {
			// Each item must be a Map; its values follow its own iteration order, so columns line
			// up with the head only when each row map orders its keys like headMap.
			Collection<Object> values = ((Map) item).values();
			List<Object> data = new ArrayList<>();
			values.forEach(v -> {
				// Only JSONObject.NULL is replaced; a Java null is added as is.
				if (JSONObject.NULL == v)
					v = "--";   //空值规范处理
				data.add(v);
			});
			lists.add(data);
		});

		return lists;
	}

	/***
	 * 获取文件路径
	 */
	public static String getFilePath(String name) {
		// A null name falls back to a random UUID with .xlsx.
		String excelFileName = name == null ? UUID.randomUUID() + ".xlsx" : name;    //文件名
		String path = URLUtil.getDecodedPath(ExcelUtil.class.getClassLoader().getResource(""));   //项目所在路径（解码后的本地路径）
		// Example: a classpath root of /a/app/WEB-INF/classes/ gives /a/app/ and the file
		// /a/app/excel/name; without WEB-INF, split returns the whole path and the excel folder
		// sits under the classpath root.
		String rootPath = path.split("WEB-INF")[0];  //获取项目存放指定文件夹路径（tomcat/webapps/项目名/excel/）
		String filePath = rootPath + "excel/" + excelFileName;  //最终文件路径，Excel文件存放的位置
		//判断目标文件所在的目录是否存在
		File file = new File(filePath);
		// Missing folders are created so createWriter's FileOutputStream can open the file.
		if (!file.getParentFile().exists()) {  //如果目标文件所在的文件夹不存在，则创建父文件夹
			file.getParentFile().mkdirs();
		}
		return filePath;
	}
}
