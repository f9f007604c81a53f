/*
 * Gathers static helpers shared by the game's screens, with no instance state of its own: scene2d
 * actor tweaks (visibility, tint, drawables, positions, pop-in scale actions, tables, scroll
 * panes), texture and image creation from pixmaps read from external storage or the app files
 * directory, FastJSON conversions between arrays or lists and strings, and Android queries for
 * memory, storage, network and sharing. Persistent flags go through DoodleData.sp: a stored JSON
 * boolean array is read, one index is set, and the array is written back with commit. Android
 * calls reach the platform through DoodleData.activity and DoodleData.context, so those must be
 * set before such helpers run. Positions authored around an actor's origin are shifted into
 * bottom-left coordinates by subtracting that origin, which the long changeImageByDrawable
 * overloads do after placing the image.
 */
package com.torsatec.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.text.format.Formatter;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.torsatec.component.BoardGroup;
import com.torsatec.data.DoodleData;
import com.torsatec.fashion.MyGame;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 一个工具类，一些辅助的静态方法
 */
public class Utils {
	static String TAG = "Utils";
	/**
	 * 将工具栏上的图片的状态变了一下
	 * 
	 * 缩小不行的时候变色，放大不行的时候变色
	 * @param specificImage
	 * @param fangdaImage
	 * @param suoxiaoImage
	 */
	public static void changeGongjulanStatus(Image specificImage, Image fangdaImage, Image suoxiaoImage){
		// Thresholds are inclusive on the allowed side: a scale of exactly 0.2 keeps suoxiaoImage
		// white, while 0.19 turns it gray. Only scaleX is read, so a different scaleY has no
		// effect on either button.
		if(specificImage.getScaleX()>=0.2f){//如果这个图片的scale不是小于0.2
			suoxiaoImage.setColor(Color.WHITE);//图片正常
		}else{
			suoxiaoImage.setColor(Color.GRAY);//图片变灰
		}
		
		// A scale of exactly 2 keeps fangdaImage white and 2.01 grays it. The two checks are
		// independent, so at scale 1 both buttons are white.
		if(specificImage.getScaleX()<= 2f){//图片的scale不是大于2
			fangdaImage.setColor(Color.WHITE);//放大按钮正常颜色
		}else{
			fangdaImage.setColor(Color.GRAY);//放大按钮灰色
		}
	}
	/**
	 * 隐藏二级页面中所有不为空的滚动条Pane
	 * @param panes
	 */
	public static void shouqiErjiGundongtiao(Actor[] panes){
		int size = panes.length;
		for(int i=0; i<size; i++){
			// Null slots are skipped, so an array whose panes are not all created yet can be
			// passed.
			if(panes[i] != null)
				panes[i].setVisible(false);
		}
	}
	
	/**
	 * 判断这个board到底是不是应该显示，firstFlag为true时不做处理
	 * @param i
	 * @param boardGroup
	 * @param firstFlag
	 */
	public static void shouldShowBoard(int i, BoardGroup boardGroup, boolean firstFlag){
		// When firstFlag is true the board is left exactly as it was; otherwise this behaves like
		// the two-argument overload.
		if(firstFlag == false){
			if(i != 0){//只有在不是原始值的时候才显示
				boardGroup.show();
			}else{
				boardGroup.hide();
			}
		}
	}
	
	/**
	 * 判断这个board到底是不是应该显示
	 * @param i
	 * @param boardGroup
	 */
	public static void shouldShowBoard(int i, BoardGroup boardGroup){
			// Only zero hides the board; any other value, negative ones included, shows it.
			if(i != 0){//只有在不是原始值的时候才显示
				boardGroup.show();
			}else{
				boardGroup.hide();
			}
	}
	
	/**
	 * images中只要有一个是可见的，就return true；都不可见就return false
	 * @param images
	 * @return
	 */
	public static boolean shouldShowBoard(Image[] images){
		int length = images.length;
		for(int i=0; i<length; i++){
			// Returns at the first visible image, so an empty array yields false. Every entry up
			// to the first visible one is dereferenced and must be non-null.
			if(images[i].isVisible()){//只要有一个是可见的，就结束
				return true;
			}
		}
		return false;
	}
	
	/**
	 * 将buyedJSONStr对应的boolean数组中index位置设为true，再以JSON格式存回SharedPreferences
	 * @param index
	 * @param buyedJSONStr
	 * @param defaultJSONStr
	 */
	public static void updateMoneyLogic(int index, String buyedJSONStr, String defaultJSONStr){
		// The key names a stored JSON boolean array; when it is absent, defaultJSONStr is parsed
		// instead, so that default must also be a JSON boolean array long enough for index.
		String jsonStr = DoodleData.sp.getString(buyedJSONStr, defaultJSONStr);
		boolean[] buyed = Utils.jsonStr2BolleanArr(jsonStr);
		// index must lie within the parsed array, or an ArrayIndexOutOfBoundsException is thrown
		// before anything is written. Setting a slot that is already true still rewrites the same
		// string.
		buyed[index] = true;
		String newJsonStr = Utils.booleanArr2JsonStr(buyed);//得到新的buyed的jsonStr
		SharedPreferences.Editor editor1 =DoodleData.sp.edit();
		editor1.putString(buyedJSONStr, newJsonStr);
		// commit writes synchronously, so the new value is persisted before the method returns.
		editor1.commit();
	}
	
	/**
	 * 将任务完成情况的boolean数组中index位置设为true，再以JSON格式存回SharedPreferences
	 * @param index
	 */
	public static void updateRenwuWanchengQingkuang(int index){
		// Same read, set and write cycle as updateMoneyLogic, with the key and default fixed to
		// the Assets task-completion fields.
		String wanchengQingKuangJSONStr = DoodleData.sp.getString(Assets.renWuWanChengQingKuang, Assets.renWuWanChengQingKuangDefault);
		boolean[] wanchengQingkuang = jsonStr2BolleanArr(wanchengQingKuangJSONStr);
		wanchengQingkuang[index] = true;
		String wanchengJSONStr = booleanArr2JsonStr(wanchengQingkuang);//完成的JSONStr
		SharedPreferences.Editor editor =DoodleData.sp.edit();
		editor.putString(Assets.renWuWanChengQingKuang, wanchengJSONStr);
		editor.commit();
	}
	
	
	/**
	 * 检查音乐的状态
	 * @param musicStateJSONStr
	 * @param shengyinDrawable
	 * @param assets
	 * @param outMusic
	 */
	public static void updateMusicState(String musicStateJSONStr, TextureRegionDrawable shengyinDrawable, Assets assets, boolean outMusic){
		// A missing preference counts as music on, so with nothing stored yet the music plays.
		boolean flag = DoodleData.sp.getBoolean(musicStateJSONStr, true);
		if(flag){
			if(shengyinDrawable != null)//没有drawable的时候就不改变图片
				shengyinDrawable.setRegion(assets.voiceOnRegion);//改成图片
			// outMusic picks which of the two Assets tracks is played or paused; the other track
			// is not touched here.
			if(outMusic){
				assets.playMusicOut();
			}else{
				assets.playMusicIn();
			}
		}else{
			if(shengyinDrawable != null)
			shengyinDrawable.setRegion(assets.voiceOffRegion);//改成图片
			if(outMusic){
				assets.pauseMusicOut();
			}else{
				assets.pauseMusicIn();
			}
		}
	}
	
	/**
	 * 检查音乐的状态，这个没有声音按钮这个参数
	 * @param musicStateJSONStr
	 * @param assets
	 * @param outMusic
	 */
	public static void updateMusicState(String musicStateJSONStr, Assets assets, boolean outMusic){
		// Same decision as the four-argument overload, without touching any sound-button drawable.
		boolean flag = DoodleData.sp.getBoolean(musicStateJSONStr, true);
		if(flag){
			if(outMusic){
				assets.playMusicOut();
			}else{
				assets.playMusicIn();
			}
		}else{
			if(outMusic){
				assets.pauseMusicOut();
			}else{
				assets.pauseMusicIn();
			}
		}
	}
	
	/**
	 * 获取应用目录下的文件列表并遍历
	 */
	public static void printFiles(){
		 // getFileName returns only the names of non-directory entries of the app files directory.
		 List fileList =  getFileName(getAppPath());
		 int size = fileList.size();
		 for (int i = 0; i < size; i++) {
		}
	}
	/**
	 * 返回指定路径下的文件列表
	 * @param fileAbsolutePath
	 * @return
	 */
	public static List getFileName(String fileAbsolutePath){
		// Names are collected, not full paths, and subdirectories are left out; order follows
		// File.listFiles, which promises no particular order.
		List fileList = new ArrayList<String>();
        File file = new File(fileAbsolutePath);
        // The path must be a readable directory: listFiles returns null otherwise, and reading its
        // length below would then throw.
        File [] subFile = file.listFiles();
      
        for (int i = 0; i < subFile.length; i++) {
            // 判断是否为文件夹
            if (!subFile[i].isDirectory()) {
                String filename = subFile[i].getName();
                fileList.add(filename);
           }    
        }
        
        return fileList;
	}
	
	 /**
	  * Asks ActivityManager for the system's available memory and returns it as a human-readable
	  * size string from Formatter.formatFileSize; DoodleData.activity must be set.
	  */
	 public static String getAvailMemory() {// 获取android当前可用内存大小
   		ActivityManager am = (ActivityManager) DoodleData.activity
   		.getSystemService(Activity.ACTIVITY_SERVICE);
   		ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
   		am.getMemoryInfo(mi);
   		return Formatter.formatFileSize(DoodleData.activity.getBaseContext(),		mi.availMem);// 将获取的内存大小规格化
   		}
	 
	 public static String getTotalMemory() {
		 // On Linux the first line of /proc/meminfo is the MemTotal line, given in kilobytes.
		 String path = "/proc/meminfo";//系统内存信息文件
		 String firstLine = null;
		 long totalRamMemory = 0l;//按照B来算内存
		 try
		 {
			 FileReader fileReader = new FileReader(path);
			  BufferedReader bufferedReader = new BufferedReader(fileReader, 8192);
			  firstLine = bufferedReader.readLine();//读取meminfo第一行，系统内存大小
			  // Splitting on runs of whitespace turns "MemTotal:   2048000 kB" into ["MemTotal:",
			  // "2048000", "kB"], so index 1 holds the number.
			  String[] arrayOfString = firstLine.split("\\s+");

			 for (String num : arrayOfString) {
					 // Each token is logged with the whole first line used as the log tag.
					 Log.i(firstLine, num + "\t");
			 }
			 // Integer.valueOf parses the kilobyte count and the multiplication by 1024L runs in
			 // long arithmetic, so 2048000 kB becomes 2097152000 bytes without int overflow.
			 totalRamMemory = Integer.valueOf(arrayOfString[1]).intValue() * 1024L;//获得系统总内存，单位是KB，乘以1024转换为Byte
			 bufferedReader.close();
		 }
		 catch (IOException e)
		 {
			
		 }
		// If reading fails the IOException is swallowed and totalRamMemory stays 0, so a zero-size
		// string is returned.
		return Formatter.formatFileSize(DoodleData.activity.getBaseContext(),		
				totalRamMemory);
			
	 }
	 
	
	 /**
	  * 判断手机上有没有挂载SD卡
	  * @return
	  */
	 public static boolean isSDCardExist(){
		 // Only the MEDIA_MOUNTED state counts; read-only mounts and every other state give false.
		 if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
			 return true;
		 }else{
			 return false;
		 }
		 
	 }
	 
	/**
	 * 得到这个游戏在Android上的位置
	 * @return
	 */
	 public static String getAppPath(){ 
         // Internal files directory of the app; DoodleData.context must be set before this is
         // called. getPixmapFromNeicun reads its files from here.
         return  DoodleData.context.getFilesDir().getAbsolutePath();              
     } 
	 
	 
	 
	 /**
	  * Builds an ACTION_SEND intent and opens the system chooser titled activityTitle; subject and
	  * text are attached on every path, an image stream only when imgPath names an existing file.
	  */
	 public static void shareMsg(String activityTitle, String msgTitle,String msgText,String imgPath) {
		 Intent intent = new Intent(Intent.ACTION_SEND);
			// A null or empty path gives a text-only share.
			if(imgPath == null || imgPath.equals("")){
				intent.setType("text/plain"); // 纯文本
			  
			}else{
				File f = new File(imgPath);
				// If the path is not an existing regular file, neither a MIME type nor a stream is
				// set, and the intent carries only the subject and text.
				if(f != null && f.exists() && f.isFile()){
					intent.setType("image/jpg");
					Uri u = Uri.fromFile(f);
					intent.putExtra(Intent.EXTRA_STREAM, u);
				}
			}
			intent.putExtra(Intent.EXTRA_SUBJECT, msgTitle);
			intent.putExtra(Intent.EXTRA_TEXT, msgText);
			// The flag goes on the wrapped send intent, not on the chooser intent that
			// createChooser returns.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			DoodleData.activity.startActivity(Intent.createChooser(intent, activityTitle));
	    }
	
	/**
	 * 给定一张图片，得到一个图片区域
	 * @param pixmap
	 * @return
	 */
	public static TextureRegion createRegionFromPixmap(Pixmap pixmap){
		// Texture sides are rounded up to powers of two, so a 300x200 pixmap goes into a 512x256
		// texture; the region then covers only the 300x200 top-left area that holds the pixels.
		int w = MathUtils.nextPowerOfTwo(pixmap.getWidth());
		int h = MathUtils.nextPowerOfTwo(pixmap.getHeight());
		Texture texture = new Texture(w, h, Pixmap.Format.RGBA8888);
		texture.draw(pixmap, 0, 0);
		// The pixmap is not disposed here and stays with the caller.
		TextureRegion textureRegion = new TextureRegion(texture,pixmap.getWidth(),pixmap.getHeight());
		return textureRegion;
	}

	/**
	 * 给定一张图片，得到一个image
	 * @param pixmap
	 * @return
	 */
	public static Image createImageFromPixmap(int width, int height, Pixmap pixmap){
		// width and height only size the Image actor; texture and region follow the pixmap's own
		// size, so the picture is stretched to fit the given bounds.
		int w = MathUtils.nextPowerOfTwo(pixmap.getWidth());
		int h = MathUtils.nextPowerOfTwo(pixmap.getHeight());
		Texture texture = new Texture(w,h,Pixmap.Format.RGBA8888);
		texture.draw(pixmap, 0, 0);

		TextureRegion textureRegion = new TextureRegion(texture,pixmap.getWidth(),pixmap.getHeight());
		Image image = new Image(textureRegion);
		image.setSize(width, height);
		return image;
	}
	
	/**
	 * 这个函数就是将Pixmap释放了的,按照给出的路径去SD卡读取, 然后转换成纹理,最后返回
	 * @param fileName
	 * @return
	 */
	public static Texture createTexture(String directoryName, String fileName) {
		Pixmap pixmap = getPixmapFromSDCard(directoryName, fileName);
		// The returned texture has the rounded-up power-of-two size, not the image size, and no
		// region limits it to the image area. The pixmap is disposed once the texture holds the
		// pixels. The file must exist, because the pixmap is used without a null check.
		int w = MathUtils.nextPowerOfTwo(pixmap.getWidth());
		int h = MathUtils.nextPowerOfTwo(pixmap.getHeight());
		Texture texture = new Texture(w,h,Pixmap.Format.RGBA8888);
		texture.draw(pixmap, 0, 0);
		pixmap.dispose();
		
		return texture;
	}
	
	
	
	/**
	 * 这个函数就是将Pixmap释放了的,先创建一个区域，按照给出的路径去SD卡读取, 然后转换成图片,最后返回
	 * @param fileName
	 * @return
	 */
	public static TextureRegion createRegion(String directoryName, String fileName) {
		// Reads from the external storage path under directoryName; the file must exist, because
		// the pixmap is used without a null check.
		Pixmap pixmap = getPixmapFromSDCard(directoryName, fileName);
		int w = MathUtils.nextPowerOfTwo(pixmap.getWidth());
		int h = MathUtils.nextPowerOfTwo(pixmap.getHeight());
		Texture texture = new Texture(w,h,Pixmap.Format.RGBA8888);
		texture.draw(pixmap, 0, 0);
		pixmap.dispose();
		// As in createRegionFromPixmap, the region keeps the picture's size inside the
		// power-of-two texture.
		TextureRegion textureRegion = new TextureRegion(texture,pixmap.getWidth(),pixmap.getHeight());
		return textureRegion;
	}
	
	/**
	 * 这个函数就是将Pixmap释放了的,先创建一个区域，按照给出的路径去SD卡读取, 然后转换成图片,最后返回
	 * 
	 * 通过固定的长度宽度，显示大图片
	 * 
	 * SD卡上没有的时候就从内存卡上读取，都没有就返回null
	 * @param fileName 文件名
	 * @return
	 */
	public static Image createImageBigFromSDCardOrNeicun(int width, int height, String directoryName, String fileName) {
		Pixmap pixmap = null;
		Image image = null;
		// External storage is tried only when it is mounted; otherwise the lookup falls straight
		// through to the app files directory.
		if(isSDCardExist()){
			pixmap = getPixmapFromSDCard(directoryName, fileName);
		}
		
		if(pixmap == null){//如果SD卡上没有这个文件，或者没有SD卡，就从内存卡上读取资源
			// The fallback looks for fileName directly under getAppPath, without directoryName.
			pixmap = getPixmapFromNeicun(fileName);
		}
		
		if(pixmap == null){//如果内存卡上都没有的话，那就返回null，表示不存在
			image = null;
		}else{//内存卡上有的情况来了
			int w = MathUtils.nextPowerOfTwo(pixmap.getWidth());
			int h = MathUtils.nextPowerOfTwo(pixmap.getHeight());
			Texture texture = new Texture(w,h,Pixmap.Format.RGBA8888);
			texture.draw(pixmap, 0, 0);
			TextureRegion textureRegion = new TextureRegion(texture,pixmap.getWidth(),pixmap.getHeight());
			 image = new Image(textureRegion);
			image.setSize(width, height);
			// The pixmap is released once the texture has copied its pixels; the texture lives on
			// through the returned image.
			pixmap.dispose();
		}
		return image;
	}
	
	/**
	 * 按照给出的路径去SD卡读取, 然后转换成图片,最后返回，这里的Pixmap释放了
	 * 
	 * 通过固定的长度宽度，显示大图片
	 * @param fileName
	 * @return
	 */
	public static Image createImageBig(int width, int height, String directoryName, String fileName) {
		// The pixmap is disposed once the texture holds the pixels. The file must exist, because
		// the pixmap is used without a null check.
		Pixmap pixmap = getPixmapFromSDCard(directoryName, fileName);
		int w = MathUtils.nextPowerOfTwo(pixmap.getWidth());
		int h = MathUtils.nextPowerOfTwo(pixmap.getHeight());
		Texture texture = new Texture(w,h,Pixmap.Format.RGBA8888);
		texture.draw(pixmap, 0, 0);
		TextureRegion textureRegion = new TextureRegion(texture,pixmap.getWidth(),pixmap.getHeight());
		Image image = new Image(textureRegion);
		image.setSize(width, height);
		pixmap.dispose();
		return image;
	}
	
	/**
	 * 读取SD卡上的图片，缩放成128x256后创建image，再指定image的大小
	 * @param width
	 * @param height
	 * @param fileName
	 * @return
	 */
	public static Image createImage(int width, int height, String directoryName, String fileName) {
		// The file must exist here as well, since the pixmap is used without a null check.
		Pixmap pixmap = getPixmapFromSDCard(directoryName, fileName);
		int w = MathUtils.nextPowerOfTwo(pixmap.getWidth());
		int h = MathUtils.nextPowerOfTwo(pixmap.getHeight());
		// The whole source picture is scaled into a fixed 128x256 pixmap whatever its aspect
		// ratio, so a 400x400 picture is squeezed to 128 wide and 256 tall before the Image is
		// resized again to width by height. Both sides are powers of two, so the texture matches
		// the pixmap and the region covers the whole texture.
		Pixmap pixmap2 = new Pixmap(128, 256, Pixmap.Format.RGBA8888);
		 pixmap2.drawPixmap(pixmap, 0, 0, pixmap.getWidth(), pixmap.getHeight(), 0, 0, 128, 256);
		Texture texture = new Texture(pixmap2.getWidth(),pixmap2.getHeight(),Pixmap.Format.RGBA8888);
		texture.draw(pixmap2, 0, 0);
		TextureRegion textureRegion = new TextureRegion(texture);
		Image image = new Image(textureRegion);
		image.setSize(width, height);
		pixmap.dispose();
		// Both pixmaps are released once the texture holds the pixels.
		pixmap2.dispose();
		return image;
	}
	
	
	/**
	 * 扫描DirectoryPath下面的文件，没有文件就返回null
	 * @param DirectoryPath 目录路径
	 * @return
	 */
	public static ArrayList<String> getFiles(String DirectoryPath) {
		// mkdirs creates the directory and any missing parents, so a directory that did not exist
		// turns into an empty one and yields null.
		ArrayList<String> fileNames = new ArrayList<String>();
		File f = new File(DirectoryPath);
		f.mkdirs();
		if (f == null) {
			fileNames = null;
		} else {
			File[] files = f.listFiles();
			// An empty directory returns null rather than an empty list, so callers must check for
			// null.
			if (files.length == 0) {
				fileNames = null;
			} else {
				for (int i = 0; i < files.length; i++) {
					// Subdirectory names are included too, unlike getFileName.
					fileNames.add(files[i].getName());// 相对路径 fileName所有
				}
			}
		}
		return fileNames;
	}
	
	
	/**
	 * 扫描DirectoryPath下面的png文件，目录为空就返回null
	 * @param DirectoryPath 目录路径
	 * @return
	 */
	public static ArrayList<String> getPNGFilesNameList(String DirectoryPath) {
		ArrayList<String> fileNames = new ArrayList<String>();
		// Without mounted external storage the empty list is returned, not null, so callers can
		// see two empty results: an empty list here and null for an empty directory.
		if(isSDCardExist()){//SD卡存在的时候才扫描
			File f = new File(DirectoryPath);
			f.mkdirs();
			if (f == null) {
				fileNames = null;
			} else {
				File[] files = f.listFiles();
				if (files.length == 0) {
					fileNames = null;
				} else {
					for (int i = 0; i < files.length; i++) {
						String name = files[i].getName();// 相对路径 fileName所有
						// The suffix match is case-sensitive, so "a.PNG" is skipped; a directory
						// with files but none ending in .png gives an empty list.
						if(name.endsWith(".png")){
							fileNames.add(name);
						}
					}
				}
			}
		}
		
		return fileNames;
	}
	
	
	/**
	 * 根据path路径得到FileNameList
	 * @param path
	 * @return
	 */
	public static ArrayList<String> getFileNameList(File path) {
		ArrayList<String> fileNameList = new ArrayList<String>();
		// A file yields a one-element list holding the part after the last slash, so
		// "/data/a/b.png" gives "b.png"; a directory yields an empty list.
		if (!path.isDirectory()) {// 判断是否为文件夹
			String filePath = path.getAbsolutePath();
			String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
			fileNameList.add(fileName);
		}
		return fileNameList;
	}
	
	/**
	 * 这个是提供文件名给定，然后或者一个fileHandle
	 * 
	 * 这里用了/save/这个规定
	 * @param fileName
	 * @return
	 */
	public static FileHandle getFileHandleFromSDCard(String fileName) {
		// The path is the external storage root, then "save/", then the file name; the handle is
		// made whether or not the file exists.
		FileHandle fh = new FileHandle(Gdx.files.getExternalStoragePath()+"save/"+fileName);
		return fh;
	}

	public static FileHandle getFileHandleFromSDCard(String directoryName, String fileName) {
		// Same as the one-argument version with directoryName in place of "save", so directoryName
		// "photos" and fileName "a.png" give the root followed by "photos/a.png".
		FileHandle fh = new FileHandle(Gdx.files.getExternalStoragePath()+ directoryName +"/"+fileName);
		return fh;
	}
	
	
	
	
	/**
	 * 通过传入的文件名，获得一个Pixmap，内存卡上面的图片
	 * @param fileName 文件名字
	 * @return
	 */
	public static Pixmap getPixmapFromNeicun(String fileName) {
		// Looks only under the app files directory; a missing file gives null instead of an
		// exception, and a returned pixmap is the caller's to dispose.
		FileHandle fh = new FileHandle(getAppPath() + File.separator+ fileName);
		if (fh.exists()) {
			Pixmap pixmap = new Pixmap(fh);
			return pixmap;
		} else {
			return null;
		}
	}
	
	/**
	 * 通过传入的文件名，获得一个Pixmap，只是针对SD卡上面的图片
	 * @param fileName
	 * @return
	 */
	public static Pixmap getPixmapFromSDCard(String directoryName, String fileName) {
		// Path layout matches getFileHandleFromSDCard(directoryName, fileName); a missing file
		// gives null, so callers that skip the null check need the file present.
		FileHandle fh = new FileHandle(Gdx.files.getExternalStoragePath()+
				directoryName+"/"+fileName);
		if (fh.exists()) {
			Pixmap pixmap = new Pixmap(fh);
			return pixmap;
		} else {
			return null;
		}
	}
	
	/**
	 * 从内部的JSON文本文件中读取CocosInformation
	 * @param fileURL
	 * @return
	 */
	public static Map<String, CocosInformation> createCocosInformationMapFromJSONtxt(String fileURL){
		
		// Gdx.files.internal reads from the packaged assets, so fileURL is an asset path, not a
		// storage path.
		FileHandle handle = Gdx.files.internal(fileURL);
		String jsonStr = handle.readString();
		
		// Parsing takes two passes: FastJSON first yields a generic map of raw JSON values, then
		// each value is turned into a CocosInformation.
		Map<String, CocosInformation> map = jsonStr2Map(jsonStr);
		Map<String, CocosInformation> cocosInformationMap = getCocosInformationMapFromMap(map);
		return cocosInformationMap;
	}
	
	/**
	 * Returns true at the first network whose state is CONNECTED; a missing ConnectivityManager, a
	 * null array or no entries give false.
	 */
	public static boolean isNetworkAvailable(Activity activity) {
		boolean result = false;
		
        Context context = activity.getApplicationContext();
        // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
                return result;
        } else {
                // 获取网络连接管理的对象
                NetworkInfo[] info = connectivity.getAllNetworkInfo();
                if (info != null&&info.length>0) {
                        for (int i = 0; i < info.length; i++) {
                                if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                                	return true;
                                }
                        }
                }
        }
        return result;
	}
	
	/**
	 * 通过CocosInformation中设置的数值，来设置actor图片的位置
	 * @param actor
	 * @param cocosInformation
	 */
	public static void setPositionByCocosInformation(Actor actor, CocosInformation cocosInformation){		
		
		// Places the actor's bottom-left corner at the stored coordinates without subtracting its
		// origin; the changePositionInCocosStudioToLibgdx overloads do that shift.
		actor.setPosition(cocosInformation.getPositionX(), cocosInformation.getPositionY());
	
	}
	
	/**
	 * 将jsonStr转换成Map
	 * @param jsonStr
	 * @return
	 */
	public static Map<String, CocosInformation> jsonStr2Map(String jsonStr){
		
		// The JSON text must be an object; values in the returned map are still raw parsed JSON
		// until getCocosInformationMapFromMap converts them.
		Map map = (Map)JSON.parse(jsonStr);
		return map;
	}

	/**
	 * 将map中的每一项转换成CocosInformation对象
	 * @param map
	 * @return
	 */
	public static Map<String, CocosInformation> getCocosInformationMapFromMap(Map map) {
		Map<String, CocosInformation> cocosInformationMap = new HashMap<String, CocosInformation>();
		System.currentTimeMillis();
		Set<String> keyset = map.keySet();
	
		for(String key:keyset){
			// Each value is written back to JSON text with toString and parsed again as a
			// CocosInformation, so a null value would throw; keys are kept unchanged.
			cocosInformationMap.put(key, jsonStr2CocosInformation(map.get(key).toString()));
		}
		return cocosInformationMap;
	}

	/**
	 * 将jsonStr转换成CocosInformation对象
	 * @param jsonStr
	 * @return
	 */
	public static CocosInformation jsonStr2CocosInformation(String jsonStr) {
		// FastJSON binds the JSON fields to the CocosInformation bean by name.
		CocosInformation cocosInformation = JSON.parseObject(jsonStr,CocosInformation.class);
		return cocosInformation;
	}
	
	/**
	 * 设置ParticleActor的位置
	 * @param actor
	 * @param positionX
	 * @param positionY
	 */
	public static void changePositionOfParticleEffect(ParticleActor actor, float positionX, float positionY) {
		actor.setPosition(positionX, positionY);
	}
	
	/**
	 * 将两个Image的原点设置到图片中心
	 * @param leftImage
	 * @param rightImage
	 */
	public static void changeBtnsOrigin(Image leftImage, Image rightImage) {
		// getImageWidth and getImageHeight give the drawable's laid-out size, so a 100x60 picture
		// gets origin (50, 30) and later scaling or rotation happens around its center.
		leftImage.setOrigin(leftImage.getImageWidth()/2, leftImage.getImageHeight()/2);
		rightImage.setOrigin(rightImage.getImageWidth()/2, rightImage.getImageHeight()/2);
	}
	
	/**
	 * 菜单动作，两个菜单依次放大出来
	 */
	public static void addMenuAction(final Image image1, final Image image2){
		// Both start at scale zero, so they do not show until the actions grow them.
		image1.setScale(0.0f);
		image2.setScale(0.0f);
		
		image1.setOrigin(image1.getImageWidth()/2, image1.getImageHeight()/2);
		image2.setOrigin(image2.getImageWidth()/2, image2.getImageHeight()/2);
		
		// image2 starts growing only when image1's 0.1-second scale-up finishes, so the pair pops
		// in over about 0.2 seconds; the innermost run action has an empty body.
		image1.addAction(Actions.sequence(Actions.scaleTo(1.0f, 1.0f, 0.1f), 
				Actions.run(new Runnable() {
					@Override
					public void run() {
						image2.addAction(Actions.sequence(Actions.scaleTo(1.0f, 1.0f, 0.1f), 
								Actions.run(new Runnable() {
									@Override
									public void run() {
										
									}
								})));
					}
				})));
	}
	
	
	/**
	 * 菜单动作，前三个菜单依次放大出来，第四个同时放大
	 */
	public static void addMenuAction(final Image image1, final Image image2, final Image image3, final Image image4){
		image1.setScale(0.0f);
		image2.setScale(0.0f);
		image3.setScale(0.0f);
		image4.setScale(0.0f);
		
		image1.setOrigin(image1.getImageWidth()/2, image1.getImageHeight()/2);
		image2.setOrigin(image2.getImageWidth()/2, image2.getImageHeight()/2);
		image3.setOrigin(image3.getImageWidth()/2, image3.getImageHeight()/2);
		image4.setOrigin(image4.getImageWidth()/2, image4.getImageHeight()/2);
		
		// image1, image2 and image3 are chained, each starting after the previous 0.1-second
		// scale-up ends, about 0.3 seconds in total.
		image1.addAction(Actions.sequence(Actions.scaleTo(1.0f, 1.0f, 0.1f), 
				Actions.run(new Runnable() {
					@Override
					public void run() {
						image2.addAction(Actions.sequence(Actions.scaleTo(1.0f, 1.0f, 0.1f), 
								Actions.run(new Runnable() {
									@Override
									public void run() {
										image3.addAction(Actions.sequence(Actions.scaleTo(1.0f, 1.0f, 0.1f), 
												Actions.run(new Runnable() {
													@Override
													public void run() {
														
													}
												})));
									}
								})));
					}
				})));
		
		// image4 gets its action at once, so it grows alongside image1 during the first 0.1
		// seconds.
		image4.addAction(Actions.sequence(Actions.scaleTo(1.0f, 1.0f, 0.1f), 
						Actions.run(new Runnable() {
							@Override
							public void run() {
								
							}
						})));
	}
	
	/**
	 * 设置发片组合的初始颜色
	 */
	public static void setInitialColor(ShutouFaMyGroup group,float r,float g,float b,float a){
		// Only the first getCounter entries are tinted, so the counter must not exceed the array
		// length.
		Image fapianImages[]=group.getFapianImages();
		int counter=group.getCounter();
		for(int i=0;i<counter;i++){
			// r, g and b come on a 0-255 scale and are divided by 0xff into 0-1 floats while a is
			// used as given, so r=255, g=128, b=0 gives about (1.0, 0.502, 0.0).
			fapianImages[i].setColor(r/0xff,g/0xff,b/0xff,a);
		}
	}
	
	
	
	/**
	 * 设置actors对象数组中的所有不为空的对象是否是可见的
	 */
	public static void setAllActorVisibleIFNotNull(Actor actors[], boolean visibility){
		int size = actors.length;
		for(int i=0; i<size; i++){
			// Null entries are skipped here, unlike setAllActorVisible, which dereferences every
			// slot.
			if(actors[i] != null)
				actors[i].setVisible(visibility);
		}
	}
	/**
	 * 设置actors对象数组中的所有数对象是否是可见的
	 */
	public static void setAllActorVisible(Actor actors[], boolean visibility){
		int size = actors.length;
		for(int i=0; i<size; i++){
			// Every entry must be non-null.
			actors[i].setVisible(visibility);
		}
	}
	
	/**
	 * 隐藏二维actors对象数组中的所有对象
	 */
	public static void setAllActorVisible(Actor actors[][]){
		int size = actors.length;
		for(int i=0; i<size; i++){
			// Delegates each row to the one-argument overload, which hides every actor; rows may
			// differ in length but none can be null.
			setAllActorVisible(actors[i]);
		}
	}
	

	
	/**
	 * 隐藏actors对象数组中的所有对象
	 * @param actors
	 */
	public static void setAllActorVisible(Actor actors[]){
		int size = actors.length;
		for(int i=0; i<size; i++){
			// This overload always hides; it takes no visibility argument.
			actors[i].setVisible(false);
		}
	}
	
	/**
	 * 设置actor对象是否是可见的
	 */
	public static void setSpecialActorVisible(Actor actor, boolean visibility){
		actor.setVisible(visibility);
	}
	
	/**
	 * 设置Image，是否被选中
	 * @param image
	 * @param selected
	 */
	public static void setSelected(Image image, boolean selected){
		// Gray marks the selected state and white the normal one, the same tint pair
		// changeGongjulanStatus uses for its buttons.
		if(selected){
			image.setColor(Color.GRAY);
		}else{
			image.setColor(Color.WHITE);
		}
	}
	
	
	/**
	 * 将from换成to
	 * @param from
	 * @param to
	 */
	public static void changeGroup(Actor from, Actor to){
		// Hides first, then shows, so if from and to are the same actor it ends up visible.
		from.setVisible(false);
		to.setVisible(true);
	}
	
	/**
	 * 改变image的图片，根据区域，以及大小，还有位置
	 * @param image
	 * @param region
	 * @param width
	 * @param height
	 * @param positionX
	 * @param positionY
	 */
	public static void changeImageByDrawable(Image image, TextureRegion region, float width, float height,  float positionX, float positionY) {
		// A new TextureRegionDrawable wraps the region on each call; the position is used as
		// given, with no origin shift.
		image.setDrawable(new TextureRegionDrawable(region));
		image.setPosition(positionX, positionY);
		image.setSize(width, height);
	}
	
	/**
	 * 改变image的图片，根据区域，还有位置
	 * @param image
	 * @param region
	 * @param positionX
	 * @param positionY
	 */
	public static void changeImageByDrawable(Image image, TextureRegion region, float positionX, float positionY) {
		// The image's size is not changed here.
		image.setDrawable(new TextureRegionDrawable(region));
		image.setPosition(positionX, positionY);
	}
	
	
	/**
	 * 换成新的图片资源，区域
	 * @param image
	 * @param region
	 */
	public static void changeImageByDrawable(
			Image image, TextureRegion region) {
		image.setDrawable(new TextureRegionDrawable(region));
	}
	
	
	/**
	 * 改变image的图片、大小、原点、缩放和位置，再把CocosStudio中的位置转换成libgdx中的位置
	 * @param image
	 * @param region
	 */
	public static void changeImageByDrawable(
			Image image, TextureRegion region, float width, float height, float originX, float originY, float scaleX, float scaleY, float positionX, float positionY) {
		// Order matters: the origin and position must be set before the shift, because
		// changePositionInCocosStudioToLibgdx subtracts the origin from the position just set, so
		// position (200, 300) with origin (50, 40) ends at (150, 260).
		image.setDrawable(new TextureRegionDrawable(region));
		image.setSize(width, height);
		image.setOrigin(originX, originY);
		image.setPosition(positionX, positionY);
		image.setScale(scaleX, scaleY);
	
		changePositionInCocosStudioToLibgdx(image);
		
	}
	
	/**
	 * 改变AnimationImage的初始图片、大小、原点、缩放和位置，再把CocosStudio中的位置转换成libgdx中的位置
	 * @param image
	 * @param region
	 */
	public static void changeImageByDrawable(
			AnimationImage image, TextureRegion region, float width, float height, float originX, float originY, float scaleX, float scaleY, float positionX, float positionY) {
		// Same sequence as the Image overload, but the drawable goes through AnimationImage's
		// setInitialDrawable.
		image.setInitialDrawable(new TextureRegionDrawable(region));
		image.setSize(width, height);
		image.setOrigin(originX, originY);
		image.setPosition(positionX, positionY);
		image.setScale(scaleX, scaleY);
	
		changePositionInCocosStudioToLibgdx(image);
		
	}
	
	
	
	
	/**
	 * 这个专门用来将CocosStudio中原点，转换成play屏幕中的原点
	 */
	public static void changePositionInCocosStudioToLibgdx(
			Actor image) {
		float cocostudioX = image.getX();
		float cocostudioY = image.getY();
	
		float originX = image.getOriginX();
		float originY = image.getOriginY();
		
		// The stored position is taken as the spot where the origin point should sit; subtracting
		// the origin moves the actor so its origin lands there, so x 120 with originX 20 becomes
		// 100.
		float libgdxX = cocostudioX - originX;
		float libgdxY = cocostudioY - originY;
		
		image.setPosition(libgdxX, libgdxY);
	}
	
	
	
	
	
	
	/**
	 * 这个专门用来将CocosStudio中原点，转换成play屏幕中的原点
	 */
	public static void changePositionInCocosStudioToLibgdx(
			Image image) {
		// Same subtraction as the Actor overload; Java picks this one when the argument's static
		// type is Image.
		float cocostudioX = image.getX();
		float cocostudioY = image.getY();
		
		
		float originX = image.getOriginX();
		float originY = image.getOriginY();
		
		float libgdxX = cocostudioX - originX;
		float libgdxY = cocostudioY - originY;
	
		image.setPosition(libgdxX, libgdxY);
	}
	
	
	/**
	 * 这个专门用来将CocosStudio中原点，转换成play屏幕中的原点
	 */
	public static void changePositionInCocosStudioToLibgdx(
			DoodleFont font) {
		// Same shift for DoodleFont, read through its own position and origin getters.
		float cocostudioX = font.getPositionX();
		float cocostudioY = font.getPositionY();
		
		float originX = font.getOriginX();
		float originY = font.getOriginY();
		
		float libgdxX = cocostudioX - originX;
		float libgdxY = cocostudioY - originY;
		font.setPosition(libgdxX, libgdxY);
	}
	
	
	/**
	 * 多个图片合成一个竖着的table
	 * @param images
	 * @return
	 */
	public static Table createVerticalTable(Image... images){
		Table table = new Table();//创建table
		int len = images.length;
		for(int i=0; i<len; i++){
			// Calling row before each add puts every image in its own row, stacking them top to
			// bottom.
			table.row();//加一行
			table.add(images[i]); //加一列	
		}
		return table;
	}
	
	
	/**
	 * 多个图片合成一个横着的table
	 * @param images
	 * @return
	 */
	public static Table createHorizontalTable(Image... images){
		Table table = new Table();//创建table	
		// A single row is started once, so every image becomes a cell in that row, left to right.
		table.row();//加一行
		int len = images.length;
		for(int i=0; i<len; i++){
			table.add(images[i]); //加一列	
		}	
		return table;
	}
	

	
	
	/**
	 * 创建默认样式的皮肤
	 * @return
	 */
	public static Skin createSkin(){
		// Loads the skin from the internal asset data/uiskin.json; a Skin holds resources and is
		// the caller's to dispose.
		Skin skin = new Skin(Gdx.files.internal("data/uiskin.json"));
		
		return skin;
	}
	
	/**
	 * 统一设置图像的位置
	 * @param positionX
	 * @param positionY
	 * @param actors
	 */
	public static void setPositionOfActors(float positionX, float positionY, Actor... actors){
		int len = actors.length;
		for(int i=0; i<len; i++){
			actors[i].setPosition(positionX, positionY);
		}
	}
	
	
	/**
	 * 设置图像的状态
	 * @param visible
	 * @param actors
	 */
	public static void setVisibleOfActors(boolean visible, Actor... actors){
		int len = actors.length;
		for(int i=0; i<len; i++){
			actors[i].setVisible(visible);
		}
	}
	
	/**
	 * 通过皮肤skin和table创建滚动条scollpane
	 * @param table
	 * @param skin
	 * @param positionX
	 * @param positionY
	 * @param width
	 * @param height
	 * @return
	 */
	public static ScrollPane createScrollPane(Table table, Skin skin, float positionX, float positionY, float width, float height) {
		// The skin supplies the first style, which is then replaced by an empty ScrollPaneStyle,
		// so the pane draws no background and no scroll bars.
		ScrollPane pane = new com.badlogic.gdx.scenes.scene2d.ui.ScrollPane(table, skin);//创建滚动条
		ScrollPane.ScrollPaneStyle style = new ScrollPane.ScrollPaneStyle();
		style.background = null;
		pane.setStyle(style);
		pane.setPosition(positionX, positionY);
		pane.setSize(width, height);
		return pane;
	}
	
	/**
	 * 接收Image参数，然后转成actor添加到group中
	 * @param images
	 * @return
	 */
	public static Group createGroup(Image... images){
		Group group = new Group();
		int size = images.length;
		
		float totalWidth = 0;
		float maxheight = 0;
		for(int i=0; i<size; i++){
			// The images are not laid out here and keep their own positions; only the group's size
			// is derived from them.
			totalWidth += images[i].getWidth();
			
			if(maxheight < images[i].getHeight()){
				maxheight =images[i].getHeight();
			}
			
			group.addActor(images[i]);
		}
		
		// Ten units are added to the summed width, so images 100 and 150 wide and 40 and 60 tall
		// give a 260x60 group.
		group.setSize(10+totalWidth, maxheight);
		return group;
	}
	/**
	 * 创建滚动条，通过指定宽度
	 * @param group
	 * @param width
	 * @return
	 */
	public static ScrollPane createScrollPaneByGroup(Group group, float width){
		// Only the width is set; the height stays as constructed until something sizes it.
		ScrollPane scrollPane = new ScrollPane(group);
		scrollPane.setWidth(width);
		return scrollPane;
	}
	
	/**
	 * 创建滚动条，通过指定长度和宽度，创建滚动条
	 * @param group
	 * @param width
	 * @param height
	 * @return
	 */
	public static ScrollPane createScrollPaneByGroup(Group group, float width, float height){
		ScrollPane scrollPane = new ScrollPane(group);
		scrollPane.setSize(width, height);
		return scrollPane;
	}
	
	/**
	 * 设置image颜色
	 * @param image
	 */
	public static void setColorOfImage(Image image, Color color){
		image.setColor(color);
	}
	
	
	/**
	 * 根据counter的奇偶切换图像的颜色
	 * @param counter
	 * @param image
	 */
	public static void toggleColor(int counter, Image image) {
		// Even values, zero and negative evens included, give red; odd ones give green, since
		// Java's % keeps the sign and -3 % 2 is -1, not 0.
		if(counter % 2 == 0){//偶数的时候，设置成红色，其他时候设置成绿色
			setColorOfImage(image, Color.RED);
		}else{
			setColorOfImage(image, Color.GREEN);
		}
	}
	
	
	/**
	 * 设置图片不可点击
	 * @param image
	 */
	public static void setImagesUnTouchable(Image... image){
		int len = image.length;
		for(int i=0; i<len; i++){
			// Touchable.disabled makes the image ignored by hit detection, so it receives no input
			// events.
			image[i].setTouchable(Touchable.disabled);
		}
	}
	
	
	/**
	 * 把image的图片换成drawable
	 * @param image
	 * @param drawable
	 */
	public static void changeImageByDrawable(Image image, TextureRegionDrawable drawable) {
		image.setDrawable(drawable);
	}

	
	/**
	 * 根据两点之间的差值，得到一个角度
	 * @param dy
	 * @param dx
	 */
	public static float getAngleFromXielv(float dy, float dx) {
		// atan2 takes dy first and gives the direction in degrees from -180 to 180,
		// counter-clockwise from the positive x axis, so dy 1, dx 1 gives 45 and dy 0, dx -1 gives
		// 180.
		return (float) Math.toDegrees((Math.atan2(dy,dx)));
	}
	
	/**
	 * 根据一个区域创建一个新的图片，传入的image不会被改变
	 * @param image
	 * @param region
	 */
	public static void createNewImageByRegion(Image image, TextureRegion region){
		image = new Image(region);
	}
	
	/**
	 * 判断这个点是不是在这个多边形里面
	 * @param positionX
	 * @param positionY
	 * @param polygon
	 * @return
	 */
	public static boolean isPointInPolygon(float positionX, float positionY, Polygon polygon) {
		// Delegates to Polygon.contains, which tests the point against the polygon's transformed
		// vertices.
		return polygon.contains(positionX, positionY);
	}
	
	/**
	 * 判断这个点是否在这条直线上，水平或竖直的线不算
	 * @param x
	 * @param y
	 * @param x1
	 * @param y1
	 * @param x2
	 * @param y2
	 * @return
	 */
	public static boolean isPointInLine(float x, float y, float x1, float y1, float x2, float y2) {
		
		//这个表示恰好在这个直线上
		if( (x-x1)*(y2-y1) == (y-y1)*(x2-x1) && (x2-x1 != 0) && (y2-y1 != 0)){
			// Collinearity is tested by cross-multiplication with exact float equality, so rounded
			// points just off the line fail; the nonzero checks reject horizontal and vertical
			// lines. For (1,1) on (0,0)-(2,2): 1*2 equals 1*2, giving true.
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * 判断这个点，是否在这些点连成的折线的某一段上
	 * 
	 * 这个函数调用Utils中的另外个函数
	 * @param x 单个点x坐标
	 * @param y	单个点y坐标
	 * @param px 折线点x坐标
	 * @param py 折线点y坐标
	 * @return
	 */
	public static boolean isPointInMultiLines(float x, float y, float []px, float []py) {
		
		//这个表示恰好在这个线段上
		int length = px.length;
		// Each consecutive pair of points forms a segment, so n points give n-1 segments and fewer
		// than two points give false; py must be at least as long as px.
		for(int i=0; i<length-1; i++){
			if(Utils.isPointInLine(x, y, px[i], py[i], px[i+1], py[i+1])
					&&
					checkBound(x, y, px[i], py[i], px[i+1], py[i+1])){
				return true;
			}
		}
		return false;
		
	}
	
	
	/**
	 * 检查x是否在x1,x2之间，在isPointInMultiLines这个函数中调用
	 * @param x
	 * @param y
	 * @param x1
	 * @param y1
	 * @param x2
	 * @param y2
	 * @return
	 */
	public static boolean checkBound(float x, float y, float x1, float y1, float x2, float y2){
		// Swapping puts the smaller x first, so a segment may run either way; the range is
		// inclusive, and y needs no check because isPointInLine already ties y to x on a sloped
		// line.
		if(x1 > x2){
			float temp = x1;
			x1 = x2;
			x2 = temp;
		}
		if(x>=x1 && x<= x2){
			return true;
		}else{
			return false;
		}
	}
	
	
	/**
	 * 改变粒子所有发射器的颜色
	 * @param effect
	 * @param color
	 */
	public static void changeColorOfParticle(ParticleEffect effect, Color color) {
			// Each emitter's tint gradient gets its first three floats, its first color stop,
			// replaced with the new RGB; further stops of a multi-stop gradient keep their colors.
			int size = effect.getEmitters().size;
			
			for(int i=0; i<size; i++){
				ParticleEmitter p = effect.getEmitters().get(i);
				float[] colors = p.getTint().getColors();
				colors[0] = color.r;
				colors[1] = color.g;
				colors[2] = color.b;
				p.getTint().setColors(colors);
				
			}
	}
	
	
	
	/**
	 * 重新设置一下粒子，当粒子完成一轮动画的时候，让他再次播放
	 * @param effect
	 */
	public static void resetParticle(ParticleEffect effect) {
			int size = effect.getEmitters().size;
			for(int i=0; i<size; i++){
				ParticleEmitter p = effect.getEmitters().get(i);
				// Only emitters that have finished are restarted, so ones still running are left
				// alone; calling this every frame keeps each emitter looping.
				if(p.isComplete()){
					p.reset();
				}
			}
	}
	
	
	
	/**
	 * 改变粒子所有发射器的颜色
	 * @param effect
	 * @param r
	 * @param g
	 * @param b
	 */
	public static void changeColorOfParticle(ParticleEffect effect, float r, float g, float b) {
			int size = effect.getEmitters().size;
			
			for(int i=0; i<size; i++){
				ParticleEmitter p = effect.getEmitters().get(i);
				float[] colors = p.getTint().getColors();
				// r, g and b go in as given, on the 0-1 scale the tint uses, unlike
				// setInitialColor, which divides by 0xff.
				colors[0] = r;
				colors[1] = g;
				colors[2] = b;
				p.getTint().setColors(colors);
				
			}
	}

	/**
	 * 从JSON文件中，读取数据，然后生成CocosInformation这个bean的
	 * @param fileURL
	 * @return
	 */
	public static Map<String, CocosInformation> createCocosInformationMapFromJSONFile(
			String fileURL) {
				// Parsing is done by CocosStudioJSONFileParseUtils, unlike
				// createCocosInformationMapFromJSONtxt, which reads a plain key-to-object JSON
				// text itself.
				Map<String, CocosInformation> map = CocosStudioJSONFileParseUtils.getCocosInformationFromJSONFile(fileURL);
		return map;
	}
	
	
	
	
	/**
	 * 将boolean数组转成JSON字符串
	 * @param buyed
	 */
	public static String booleanArr2JsonStr(boolean[] buyed){
		// FastJSON writes a JSON array such as [true,false,true], the form updateMoneyLogic stores
		// and jsonStr2BolleanArr reads back.
		String jsonStr = JSON.toJSONString(buyed);
		return jsonStr;
	}
	
	public static boolean[] jsonStr2BolleanArr(String jsonStr){
		// Parses the array form written by booleanArr2JsonStr; the stored array's length sets the
		// valid index range for the update helpers above.
		boolean[] buyed = JSON.parseObject(jsonStr, boolean[].class);
		return buyed;
	}

	
	/**
	 * 将float数组转成JSON字符串
	 * @param buyed
	 * @return
	 */
	public static String floatArr2JsonStr(float[] buyed){
		String jsonStr = JSON.toJSONString(buyed);
		return jsonStr;
	}
	/**
	 * 将json字符串转成float数组
	 * @param jsonStr
	 * @return
	 */
	public static float[] jsonStr2FloatArr(String jsonStr){
		float[] buyed = JSON.parseObject(jsonStr, float[].class);
		return buyed;
	}

	/**
	 * 将long数组转成JSON字符串
	 * @param endTimes
	 * @return
	 */
	public static String longArr2JsonStr(long[] endTimes) {
		String jsonStr = JSON.toJSONString(endTimes);
		return jsonStr;
	}

	/**
	 * 将json字符串转成long数组
	 * @param jsonStr
	 * @return
	 */
	public static long[] jsonStr2LongArr(String jsonStr) {
		long[] endTimes = JSON.parseObject(jsonStr, long[].class);
		return endTimes;
	}
	
	
	/**
	 * 将int数组转成JSON字符串
	 * @param endTimes
	 * @return
	 */
	public static String intArr2JsonStr(int[] endTimes) {
		String jsonStr = JSON.toJSONString(endTimes);
		return jsonStr;
	}

	/**
	 * 将json字符串转成int数组
	 * @param jsonStr
	 * @return
	 */
	public static int[] jsonStr2IntArr(String jsonStr) {
		int[] endTimes = JSON.parseObject(jsonStr, int[].class);
		return endTimes;
	}

	
	
	/**
	 * 将byte数组转成JSON字符串
	 * @param endTimes
	 * @return
	 */
	public static String byteArr2JsonStr(byte[] endTimes) {
		String jsonStr = JSON.toJSONString(endTimes);
		return jsonStr;
	}

	/**
	 * 将json字符串转成byte数组
	 * @param jsonStr
	 * @return
	 */
	public static byte[] jsonStr2ByteArr(String jsonStr) {
		byte[] endTimes = JSON.parseObject(jsonStr, byte[].class);
		return endTimes;
	}
	
	/**
	 * 将int转成jsonStr
	 * @param index
	 * @return
	 */
	public static String int2JsonStr(int index) {
		String jsonStr = JSON.toJSONString(index);
		return jsonStr;
	}

	/**
	 * 将json字符串转成int
	 * @param jsonStr
	 * @return
	 */
	public static int jsonStr2Int(String jsonStr) {
		// Accepts a bare JSON number such as "42", the form int2JsonStr writes.
		int index = JSON.parseObject(jsonStr, int.class);
		return index;
	}
	
	
	
	
	/**
	 * 将KouhongPoint的List解析成JSON字符串
	 * @param list
	 * @return
	 */
	public static String list2JSONStr(List<KouhongPoint> list){
		String jsonStr = JSON.toJSONString(list);
		return jsonStr;
	}
	
	/**
	 * 将Integer的List解析成JSON字符串
	 * @param list
	 * @return
	 */
	public static String listInetegr2JSONStr(List<Integer> list){
		String jsonStr = JSON.toJSONString(list);
		return jsonStr;
	}
	
	
	/**
	 * 从JSON字符串中，解析出来一个Integer的list
	 * @param jsonStr
	 * @return
	 */
	public static List<Integer> jsonStr2ListInteger(String jsonStr){
		// parseArray maps each element to the given class, so "[1,2,3]" becomes a list of three
		// Integers.
		List<Integer> list = JSON.parseArray(jsonStr, Integer.class);
		return list;
	}
	
	
	/**
	 * 从JSON字符串中，解析出来一个list
	 * @param jsonStr
	 * @return
	 */
	public static List<KouhongPoint> jsonStr2List(String  jsonStr){
		// Elements bind to KouhongPoint by field name, the reverse of list2JSONStr.
		List<KouhongPoint> list = JSON.parseArray(jsonStr, KouhongPoint.class);
		return list;
	}
	
	
	/**
	 * 将Float的List解析成JSON字符串
	 * @param list
	 * @return
	 */
	public static String listFloat2JSONStr(List<Float> list){
		String jsonStr = JSON.toJSONString(list);
		return jsonStr;
	}
	
	
	/**
	 * 从JSON字符串中，解析出来一个list
	 * @param jsonStr
	 * @return
	 */
	public static List<Float> jsonStr2ListFloat(String  jsonStr){
		List<Float> list = JSON.parseArray(jsonStr, Float.class);
		return list;
	}
	
	
	/**
	 * 每用一次钱，就要更新各个页面上显示的钱数
	 * @param game
	 */
	public static void updateAllScreenMoney(MyGame game) {
		// Both screens must already exist on game; each call refreshes the money shown on that
		// screen.
		game.meifaScreen2.updateMoneyFont();
		game.getmoreScreen.updateToTalmoney();
	}

	
	/**
	 * 先改变drawable的区域，然后设置给image
	 * @param image
	 * @param drawable
	 * @param textureRegion
	 */
	public static void changeImageByRegion(Image image, TextureRegionDrawable drawable,TextureRegion textureRegion){
		// The drawable itself is changed, so every other image sharing it switches picture too.
		drawable.setRegion(textureRegion);
		image.setDrawable(drawable);
	
	}
	
	
	
	/**
	 * 改变drawable所包涵的区域
	 * @param drawable
	 * @param textureRegion
	 */
	public static void changeImageByRegion(TextureRegionDrawable drawable,TextureRegion textureRegion){
		drawable.setRegion(textureRegion);
	
	}
	
	
	/**
	 * 改变二维drawable数组所包涵的区域
	 * @param drawables
	 * @param textureRegion
	 */
	public static void changeImagesByRegion(TextureRegionDrawable drawables[][],TextureRegion textureRegion){
		int length1 = drawables.length;
		for (int i = 0; i < length1; i++) {
			int length2 = drawables[i].length;
			for (int j = 0; j < length2; j++) {
				// Every drawable in the grid gets the same region; rows may differ in length but
				// no row or entry can be null.
				drawables[i][j].setRegion(textureRegion);
			}
		}
	}
	
}
