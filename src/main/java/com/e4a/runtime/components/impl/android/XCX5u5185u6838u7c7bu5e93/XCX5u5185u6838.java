package com.e4a.runtime.components.impl.android.XCX5u5185u6838u7c7bu5e93;

import android.graphics.Bitmap;

import com.e4a.runtime.annotations.SimpleComponent;
import com.e4a.runtime.annotations.SimpleEvent;
import com.e4a.runtime.annotations.SimpleFunction;
import com.e4a.runtime.annotations.SimpleObject;
import com.e4a.runtime.annotations.SimpleProperty;
import com.e4a.runtime.annotations.UsesPermissions;
import com.e4a.runtime.components.VisibleComponent;
import com.e4a.runtime.parameters.IntegerReferenceParameter;

/**
 * Contract for a visible component whose functions, properties and events are marked with the
 * runtime's annotations. The INTERNET permission is declared here at the type level, so any use of
 * this component asks for it. Each property is a getter and a setter pair under one name, told
 * apart only by the parameter list, so the two must keep matching types. Events such as 即将跳转 take
 * an IntegerReferenceParameter rather than a plain int, so a handler can write a value back to the
 * caller.
 */
@SimpleComponent
@SimpleObject
@UsesPermissions(permissionNames = "android.permission.INTERNET")
public interface XCX5u5185u6838 extends VisibleComponent {

	/**
	 * 返回网址
	 * @return 网址
	 */

	@SimpleFunction()
	public String 取网址();

	/**
	 * 返回标题
	 * @return 标题
	 */

	@SimpleFunction()
	public String 取标题();

	/**
	 * 获取图标
	 * @return 图标
	 */

	@SimpleFunction()
	public byte[] 取图标();

	/**
	 * 截图
	 * @return 截图
	 */

	@SimpleFunction()
	public Bitmap 截图();

	/**
	 * 截取快照
	 * @return 快照
	 */

	@SimpleFunction()
	public byte[] 截取快照();

	/**
	 * 加载数据
	 * @param html 源码
	 * @param baseUrl 加载数据的根目录，用于加载js和css
	 */

	@SimpleFunction()
	public void 加载数据(
			String html,
			String baseUrl);

	/**
	 * 跳转
	 * @param teUrl 链接
	 */

	@SimpleFunction()
	public void 跳转(
			String teUrl);

	/**
	 * 跳转2
	 * @param url 链接
	 * @param postData Post数据
	 */

	@SimpleFunction()
	public void 跳转2(
			String url,
			String postData);

	/**
	 * 重载
	 */

	@SimpleFunction()
	public void 重载();

	/**
	 * 停止
	 */

	@SimpleFunction()
	public void 停止();

	/**
	 * 后退
	 */

	@SimpleFunction()
	public void 后退();

	/**
	 * 前进
	 */

	@SimpleFunction()
	public void 前进();

	/**
	 * 加载内核
	 */

	@SimpleFunction()
	public void 加载内核();

	/**
	 * 取网页源码
	 */

	@SimpleFunction()
	public void 取网页源码();

	/**
	 * 设置提示框标题
	 * @return 标题
	 */

	@SimpleProperty()
	public String 设置提示框标题();

	/**
	 * 设置提示框标题
	 * @param title 标题
	 */

	@SimpleProperty()
	public void 设置提示框标题(
			String title);

	/**
	 * 设置询问框标题
	 * @return 标题
	 */

	@SimpleProperty()
	public String 设置询问框标题();

	/**
	 * 设置询问框标题
	 * @param title 标题
	 */

	@SimpleProperty()
	public void 设置询问框标题(
			String title);

	/**
	 * 设置输入框标题
	 * @return 标题
	 */

	@SimpleProperty()
	public String 设置输入框标题();

	/**
	 * 设置输入框标题
	 * @param title 标题
	 */

	@SimpleProperty()
	public void 设置输入框标题(
			String title);

	/**
	 * 获取UA
	 * @return UA
	 */

	@SimpleFunction()
	public String 获取UA();

	/**
	 * 设置UA
	 * @param ua UA
	 */

	@SimpleFunction()
	public void 设置UA(
			String ua);

	/**
	 * 首次加载成功
	 * @param xcx 内核
	 */

	@SimpleEvent()
	public void 首次加载成功(
			boolean xcx);

	/**
	 * 恢复webkit初始状态
	 */

	@SimpleFunction()
	public void 恢复webkit初始状态();

	/**
	 * 取内核版本
	 * @return 版本
	 */

	@SimpleFunction()
	public int 取内核版本();

	/**
	 * 初始化
	 * @param path 路径
	 */

	@SimpleFunction()
	public void 初始化(
			String path);

	/**
	 * X5裸播
	 * @param path 数据源
	 */

	@SimpleFunction()
	public void X5裸播(
			String path);

	/**
	 * 获取是否加载内核
	 * @return 是否加载
	 */

	@SimpleFunction()
	public boolean 检测是否加载内核();

	/**
	 * 检测当前显示方式
	 * @return 显示方式
	 */

	@SimpleProperty()
	public int 显示方式();

	/**
	 * 设置显示方式
	 * @param displayMode 显示方式
	 */

	@SimpleProperty()
	public void 显示方式(
			int displayMode);

	/**
	 * GetCanGoBack
	 * @return 返回
	 */

	@SimpleProperty()
	public boolean 可否后退();

	/**
	 * GetCanGoForward
	 * @return 返回
	 */

	@SimpleProperty()
	public boolean 可否前进();

	/**
	 * 标题发生改变
	 * @param title 标题
	 */

	@SimpleEvent()
	public void 标题改变(
			String title);

	/**
	 * 设置夜间模式
	 */

	@SimpleFunction()
	public void 设置夜间模式();

	/**
	 * 设置白天模式
	 */

	@SimpleFunction()
	public void 设置白天模式();

	/**
	 * 触摸手势
	 * @param 手势 手势
	 */

	@SimpleEvent()
	public void 触摸手势(
			int 手势);

	/**
	 * 设置手势检测
	 */

	@SimpleFunction()
	public void 监听触摸手势();

	/**
	 * 网页源码获取完毕
	 * @param html Html代码
	 */

	@SimpleEvent()
	public void 取网页源码完毕(
			String html);

	/**
	 * 加载完毕
	 * @param url 网址
	 */

	@SimpleEvent()
	public void 载入完毕(
			String url);

	/**
	 * 开始加载
	 * @param url 网址
	 */

	@SimpleEvent()
	public void 开始载入(
			String url);

	/**
	 * 加载失败
	 * @param errorCode 错误代码
	 * @param description 代码描述
	 */

	@SimpleEvent()
	public void 载入失败(
			int errorCode,
			String description);

	/**
	 * 即将跳转
	 * @param url 网址
	 * @param intercept 拦截
	 */

	@SimpleEvent()
	public void 即将跳转(
			String url,
			IntegerReferenceParameter intercept);

	/**
	 * 开始下载
	 * @param url 链接
	 * @param contentLength 长度
	 */

	@SimpleEvent()
	public void 开始下载(
			String url,
			long contentLength);

	/**
	 * 被单击
	 */

	@SimpleEvent()
	public void 被单击();

	/**
	 * 信息框被单击
	 * @param url 链接
	 * @param extra 附件
	 */

	@SimpleEvent()
	public void 信息框被单击(
			String url,
			String extra);

	/**
	 * 询问框被单击
	 * @param url 链接
	 * @param extra 附件
	 * @param result 确定
	 */

	@SimpleEvent()
	public void 询问框被单击(
			String url,
			String extra,
			int result);

	/**
	 * 输入框被单击
	 * @param url 链接
	 * @param message 信息
	 * @param extra 附件
	 * @param result 确定
	 */

	@SimpleEvent()
	public void 输入框被单击(
			String url,
			String message,
			String extra,
			int result);

	/**
	 * 进度改变
	 * @param progress 进度
	 */

	@SimpleEvent()
	public void 进度改变(
			int progress);

	/**
	 * 接口事件
	 * @param what what
	 */

	@SimpleEvent()
	public void 接口事件(
			String what);

	/**
	 * 增加JS接口
	 * @param Name Name
	 */

	@SimpleFunction()
	public void 增加JS接口(
			String Name);

	/**
	 * 返回cookie
	 * @param name 地址
	 * @return cookie
	 */

	@SimpleFunction()
	public String 取cookie(
			String name);

	/**
	 * 置cookie
	 * @param name 地址
	 * @param val 字符串
	 */

	@SimpleFunction()
	public void 置cookie(
			String name,
			String val);

	/**
	 * 清空cookie
	 */

	@SimpleFunction()
	public void 清空cookie();

	/**
	 * 获取是否启用缩放按钮
	 * @return 是否启用
	 */

	@SimpleProperty()
	public boolean 启用缩放按钮();

	/**
	 * 设置是否启用缩放按钮
	 * @param bool 是否启用
	 */

	@SimpleProperty()
	public void 启用缩放按钮(
			boolean bool);

	/**
	 * 返回是否启用缩放
	 * @return 是否启用
	 */

	@SimpleProperty()
	public boolean 启用缩放();

	/**
	 * 设置是否启用缩放
	 * @param bool 是否启用
	 */

	@SimpleProperty()
	public void 启用缩放(
			boolean bool);

	/**
	 * 否保存密码
	 * @return 是否保存密码
	 */

	@SimpleProperty()
	public boolean 保存密码();

	/**
	 * 设置保存密码
	 * @param bool 是否保存密码
	 */

	@SimpleProperty()
	public void 保存密码(
			boolean bool);

	/**
	 * 否保存表单
	 * @return 是否保存表单
	 */

	@SimpleProperty()
	public boolean 保存表单();

	/**
	 * 设置保存表单
	 * @param bool 是否保存表单
	 */

	@SimpleProperty()
	public void 保存表单(
			boolean bool);

	/**
	 * 否允许加载图片
	 * @return 是否允许加载
	 */

	@SimpleProperty()
	public boolean 允许加载图片();

	/**
	 * 设置允许加载图片
	 * @param bool 是否允许
	 */

	@SimpleProperty()
	public void 允许加载图片(
			boolean bool);

	/**
	 * 否启用缓存
	 * @return 是否启用
	 */

	@SimpleProperty()
	public boolean 启用缓存();

	/**
	 * 设置启用缓存
	 * @param bool 是否启用
	 */

	@SimpleProperty()
	public void 启用缓存(
			boolean bool);

	/**
	 * 否启用JavaScript
	 * @return 是否启用
	 */

	@SimpleProperty()
	public boolean 启用JS();

	/**
	 * 设置是否启用Javascript
	 * @param bool 是否启用
	 */

	@SimpleProperty()
	public void 启用JS(
			boolean bool);

	/**
	 * 否启用地理定位
	 * @return 是否启用
	 */

	@SimpleProperty()
	public boolean 启用地理定位();

	/**
	 * 设置是否启用地理定位
	 * @param bool 是否启用
	 */

	@SimpleProperty()
	public void 启用地理定位(
			boolean bool);

	/**
	 * 否启用插件
	 * @return 是否启用
	 */

	@SimpleProperty()
	public boolean 启用插件();

	/**
	 * 设置是否启用插件
	 * @param bool 是否启用
	 */

	@SimpleProperty()
	public void 启用插件(
			boolean bool);

	/**
	 * 否保存DomStorage
	 * @return 是否保存
	 */

	@SimpleProperty()
	public boolean 启用DomStorage();

	/**
	 * 设置是否保存DomStorage
	 * @param bool 是否保存
	 */

	@SimpleProperty()
	public void 启用DomStorage(
			boolean bool);

	/**
	 * 清除访问记录
	 */

	@SimpleFunction()
	public void 清除访问记录();

	/**
	 * 获取是否允许弹出对话框
	 * @return 是否允许
	 */

	@SimpleProperty()
	public boolean 允许弹出对话框();

	/**
	 * 设置是否允许弹出对话框
	 * @param bool 是否允许
	 */

	@SimpleProperty()
	public void 允许弹出对话框(
			boolean bool);

	/**
	 * 页面内全屏播放模式
	 */

	@SimpleFunction()
	public void 页面内全屏播放模式();

	/**
	 * 开启小窗模式
	 */

	@SimpleFunction()
	public void 开启小窗模式();

	/**
	 * 释放内存
	 */

	@SimpleFunction()
	public void 释放内存();

	/**
	 * 开启X5全屏播放模式
	 */

	@SimpleFunction()
	public void 开启X5全屏播放模式();

	/**
	 * 删除缓存
	 */

	@SimpleFunction()
	public void 删除缓存(
			String Cathe);

}
