/*
 * Supplies named configuration strings from two sources: a JSON object read from a text entry
 * inside the installed APK's META-INF directory, and the application's manifest meta-data. init
 * must run first for the JSON source to exist; until then, or if reading or parsing failed,
 * getParams falls back to meta-data. The class also carries standalone helpers for coercing
 * objects to BigDecimal, formatting a Float without decimals and reading a zip entry as text.
 */
package com.tellerel.core.sysavan.helper;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.elvonex.core.CoreApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONException;
import org.json.JSONObject;

public class CHParams {

    private static JSONObject metaInfParams;

    /**
     * 获取参数
     */
    public static String getParams(String paramsName) {
        // optString yields an empty string for an absent key, so an empty or missing JSON value
        // also falls through to the manifest lookup.
        if (metaInfParams != null) {
            String params = metaInfParams.optString(paramsName);
            if (params.length() > 0) {
                return params;
            }
        }
        return getMetaData(paramsName);
    }

    /**
     * 初始化
     */
    public static void init() {
        readMETAINFParams();
    }

    /**
     * 读取清单中 meta-data 的配置参数
     */
    private static String getMetaData(String key) {
        ApplicationInfo appInfo = null;
        try {
            appInfo = CoreApplication.Companion.getInstance().getPackageManager().getApplicationInfo(CoreApplication.Companion.getInstance().getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (appInfo != null) {
            if (appInfo.metaData != null) {
                Object value = appInfo.metaData.get(key);
                if (value != null) {
                    // Any meta-data type is turned into text, e.g. an integer 100 becomes "100",
                    // before both spellings of ht_box are removed: "ht_box7" gives "7".
                    String temp = value + "";
                    return temp.replace("ht_box", "").replace("HT_BOX", "");
                }
            }
        }
        // An empty string, not null, signals that neither source has the key.
        return "";
    }



    /**
     * Get the passed, raw parameter as a <code>BigDecimal</code>.
     */
    public static BigDecimal getBigDecimal(Object input) {
        if (input != null) {
            if (input instanceof BigDecimal) {
                return (BigDecimal) input;
            } else if (input instanceof String) {
                return new BigDecimal((String) input);
            } else if (input instanceof BigInteger) {
                return new BigDecimal((BigInteger) input);
            } else if (input instanceof Number) {
                // Other Number types such as Integer or Long go through doubleValue before
                // conversion.
                return new BigDecimal(((Number) input).doubleValue());
            } else {
                throw new ClassCastException("Not possible to coerce [" + input + "] from class " + input.getClass() + " into a BigDecimal.");
            }
        }
        return null;
    }

    /**
     * Double 转字符串
     */
    public static String double2Str(Float val) {
        if (val == null)
            return "";
        // The pattern "#" formats with no fraction digits using DecimalFormat's default half-even
        // rounding: 3.7 gives "4", 2.5 gives "2".
        DecimalFormat df = new DecimalFormat("#");
        return df.format(val);
    }


    /**
     * 读取Zip包内的txt文件
     */
    public static String readZipFile(File apkFile, String fileName) throws Exception {
        ZipFile zipFile = new ZipFile(apkFile);
        ZipEntry zipEntry = new ZipEntry(fileName);
        zipFile.getInputStream(zipEntry);
        String buff;
        StringBuffer sb1 = new StringBuffer();
        BufferedReader br = null;
        try {
            br = new BufferedReader(new InputStreamReader(zipFile.getInputStream(zipEntry)));
            // Lines are appended without their line breaks, so two lines "ab" and "cd" come back
            // as "abcd".
            while ((buff = br.readLine()) != null) {
                sb1.append(buff);
            }
        } catch (Exception localException) {
            // Any read failure inside the try is replaced by a generic not-found exception
            // carrying only the entry name.
            throw new Exception("没有找到文件：" + fileName);
        } finally {
            if (br != null) {
                br.close();
            }
        }

        return sb1.toString();
    }

    // 读取参数
    private static void readMETAINFParams() {
        String apkPath = CoreApplication.Companion.getInstance().getApplicationInfo().sourceDir;
        File file = new File(apkPath);
        String ret = "";
        try {
            // On any exception ret stays empty, so metaInfParams keeps its previous value and
            // getParams relies on meta-data.
            ret = readZipFile(file, "META-INF/" + "abc_ch_params.txt");
            Log.d("AESDK", "读取参数文件成功：" + ret);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("AESDK", "读取参数文件异常：" + e.toString());
        }
        if (ret.length() > 0) {
            try {
                metaInfParams = new JSONObject(ret);
            } catch (JSONException e) {
                e.printStackTrace();
                Log.e("AESDK", "解析参数文件异常：" + e.toString());
            }
        }
    }


}
