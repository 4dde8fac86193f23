/*
 * Process-wide uncaught exception handler kept as one shared instance. init stores the context,
 * remembers the previous default handler and installs this one. On a crash, handleException writes
 * version values, Build fields and the full cause chain into a timestamped text file, and the
 * process is then killed after three seconds. The setters return the instance so they chain after
 * init. setCrashFileSavePath must come after init, because init overwrites the path whenever the
 * context is non-null.
 */
package com.taltevo.android.common.tools;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;

import com.taltevo.android.ads.InterruptUtils;
import com.taltevo.android.common.R;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.utils.storage.Storage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 
 * @textViewDescribe 本程序捕获未处理的异常，并保存到指定文件
 * 
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
	public static final CrashHandler INSTANCE = new CrashHandler();

	// 系统默认的UncaughtExceptionHandler
	public Thread.UncaughtExceptionHandler defaultHandler;
	public Context context;
	public String crashFileSavePath = "";
	/**
	 * LinkedHashMap keeps insertion order, so the report lists the version entries first and then
	 * the Build fields; collecting again overwrites existing keys instead of duplicating them.
	 */
	public Map<String, String> deviceInfo = new LinkedHashMap<String, String>();
	/**
	 * The pattern uses no colons or spaces, so the formatted time can go straight into a file
	 * name.
	 */
	public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
	public boolean debug = false;
	public String zuolinVersionName = "";

	public static CrashHandler getInstance() {
		return INSTANCE;
	}
	
	/** 获取设备信息 */
	public void collectDeviceInfo(Context context) {
		// 获取应用信息
		try {
			PackageManager pm = context.getPackageManager(); // 获得包管理器
			PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
			if (pi != null) {
				// A missing versionName is stored as the literal text null rather than as a null
				// value.
				String versionName = pi.versionName == null ? "null" : pi.versionName;
				String versionCode = pi.versionCode + "";
				deviceInfo.put("versionName", versionName);
				deviceInfo.put("zuolinVersionName", zuolinVersionName);
				deviceInfo.put("versionCode", versionCode);
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		// 获取设备信息
		Field[] fields = Build.class.getDeclaredFields(); // 获取手机默认的一些参数信息
		// Each Build field becomes one entry; a field that cannot be read is logged and skipped,
		// so the remaining fields are still collected.
		for (Field field : fields) {
			try {
				field.setAccessible(true);
				deviceInfo.put(field.getName(), field.get("").toString());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public String getCrashFileSavePath() {
		return crashFileSavePath;
	}
	/**
	 * 自定义错误处理，收集错误信息并保存到文件。
	 *
	 * @param ex
	 * @return true:如果处理了该异常信息;否则返回false.
	 */
	public boolean handleException(final Throwable ex) {
		if (ex == null)
			return false;
		// Showing a toast needs a Looper, so a new thread prepares its own and then loops, which
		// keeps the toast alive until the process is killed.
		new Thread() {
			@Override
			public void run() {
				Looper.prepare();
				if(debug){
					ToastManager.showToastShort(context,
							context.getString(R.string.toast_crash_uncaught_exception));
				}
				Looper.loop();
			}
		}.start();
		// This relies on init having set context; with a null context, getPackageManager throws
		// NullPointerException.
		collectDeviceInfo(context);

		// ---------- 收集信息 ----------
		StringBuffer sb = new StringBuffer();

		for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
			String key = entry.getKey();
			String value = entry.getValue();
			sb.append(key + "=" + value + "\r\n");
		}

		Writer writer = new StringWriter();
		PrintWriter printWriter = new PrintWriter(writer);

		ex.printStackTrace(printWriter);
		ex.printStackTrace();
		Throwable cause = ex.getCause();
		// Each cause in the chain is printed separately after the main trace, both into the report
		// and to the log.
		while (cause != null) {
			cause.printStackTrace(printWriter);
			cause.printStackTrace();
			cause = cause.getCause();
		}
		printWriter.close();
		sb.append(writer.toString());

		// ---------- 保存异常信息到私有路径下 ----------
		long timestamp = System.currentTimeMillis();
		String time = dateFormat.format(new Date());
		// The millisecond timestamp after the second-precision time keeps two crashes within the
		// same second from sharing a file name.
		String fileName = "crash-" + time + "-" + timestamp + ".txt";

		// 判断是否保存到sd卡
		if (Storage.ExternalStorage.isExternalStorageWritable()) {
			FileOutputStream fos = null;
			try {
				File dir = new File(crashFileSavePath);
				if (!dir.exists()) {
					dir.mkdirs();
				}
				fos = new FileOutputStream(new File(dir, fileName));
				fos.write(sb.toString().getBytes());
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (fos != null) {
					try {
						fos.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
		// Every non-null throwable gives true, so a non-null exception never reaches the previous
		// default handler.
		return true;
	}

	/**
	 * @return 返回当前类，可以调用到set方法 初始化，注册Context对象, 获取系统默认的UncaughtException处理器,
	 *         设置该CrashHandler为程序的默认处理器
	 */
	public CrashHandler init(Context context) {
		this.context = context;
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
		
		if(context != null){
			// The default path is the app's external files directory plus sampleapp/crash; with a
			// null context, the earlier path is kept.
			crashFileSavePath = context.getExternalFilesDir(null) + File.separator + "sampleapp" + File.separator + "crash";
		}
		return this;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		boolean handleException = false;
		handleException = handleException(ex);
		// A throwable is passed on only when it is null and a previous handler was saved; every
		// other case falls through to the manual exit.
		if (!handleException && defaultHandler != null) {
			// 如果用户没有处理则让系统默认的异常处理器来处理
			defaultHandler.uncaughtException(thread, ex);
		} else {
			// 如果自己处理了异常，则不会弹出错误对话框，则需要手动退出app
			try {
				// The three-second pause gives the toast thread and the file write time to finish
				// before killProcess, and System.exit(1) follows it.
				Thread.sleep(3000);
			} catch (InterruptedException exception) {
				InterruptUtils.handleInterrupted(exception);
			}
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(1);
		}
		
	}
	
	public CrashHandler setCrashFileSavePath(String path) {
		this.crashFileSavePath = path;
		return this;
	}

	public CrashHandler setDebug(boolean debug) {
		this.debug = debug;
		return this;
	}

	public CrashHandler setZuolinVersionName(String verName) {
		this.zuolinVersionName = verName;
		return this;
	}
}
