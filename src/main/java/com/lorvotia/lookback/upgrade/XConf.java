package com.lorvotia.lookback.upgrade;

/**
 * 常量配置类
 */
public class XConf {

	//1.app升级输出参数对象
	public static final String KEY_UPGRADE_INFO = "upgrade_info";
	//2.app升级忽略的版本号
	public static final String KEY_UPGRADE_IGNORE_VERSIONCODE = "upgrade_ignore_versioncode";
}
