/*
 * Reads the testUrl and version keys from a properties file into a map. A standalone main prints
 * the tail of a fixed string, starting at index 9, six times, pausing 5000 ms after each print.
 */
package com.rk.szhk.huifutianxia.bean;

import java.awt.Robot;
import java.io.BufferedReader;
import java.io.FileReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class ReadConfig{
	public static void main(String[] args){
		String aa = "BOC16/GRG/CM200084716";
		int i = 0;
		try {
		   Robot r = new Robot();
		   // i is checked after each print with ++i <= 5, so the body runs for i = 0 through 5.
		   do{
			   System.out.println(aa.substring(9,aa.length()));
			   r.delay(5000);
		   }
		   while(++i <= 5);
		}
		catch (Exception e) {}
	}
	
	public static String getFtpInfo(){
		return "";
	}
	
	/**
	 * @function 读取配置文件config/serverInfo.properties，将testUrl和version转换成map
	 * @return Map<String, String> 以map格式返回，读取失败时返回已读取的内容
	 */
	public static Map<String, String> readProperty(){
		Map<String, String> retMap = new HashMap<>();
		// The path is relative to the process working directory; try-with-resources closes the
		// reader.
		try (BufferedReader bufferedReader = new BufferedReader(new FileReader("config/serverInfo.properties"))) {
			Properties properties = new Properties();
			properties.load(bufferedReader);
			String testUrl = properties.getProperty("testUrl");
			String version = properties.getProperty("version");
			retMap.put("testUrl", testUrl);
			retMap.put("version", version);
		} catch (Exception e) {
			System.out.println("There is an error where read the config property file . ");
		}
		// If opening or loading fails, neither put runs and the map is empty; a missing key stores
		// null.
		return retMap;
	}
}
