package com.taltevo.rest.license;

import java.util.concurrent.ConcurrentHashMap;

import java.sql.Timestamp;
import java.util.Map;

/**
 * Process-wide static maps shared by all threads, hence ConcurrentHashMap. Entries live only in
 * memory and are not bounded or expired by this class.
 */
public class LocaleCache {

    /*
     * 缓存 license 映射表。
     * value：Integer 数目鉴权，0 为无限制
     */
	public static Map<String, Integer> licenseCache = new ConcurrentHashMap<String, Integer>();

	/* 缓存license 过期时间 */
	public static Map<String, Timestamp> expireDateCache = new ConcurrentHashMap<>();
	
}
