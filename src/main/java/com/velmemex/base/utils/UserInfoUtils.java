/*
 * Persists the signed-in user's profile, session token and many app and playback settings as
 * key/value pairs. Most of it is static getters and setters that read and write the SPUtils store
 * under fixed string keys. A second path goes through instances from getInstance, each bound to
 * its own private SharedPreferences file: saveUserData and getUserData pick the typed put or get
 * from the runtime class of the value, and saveObject and readObject build on them to store any
 * Serializable object as a hex string of its Java serialization. The version name and the class
 * list live only in static fields, so they are lost when the process ends. getDeviceInfo reads the
 * version name cached by getVerName, so getVerName must run first.
 */
package com.velmemex.base.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.velmemex.base.bean.DefinitionBean;
import com.velmemex.base.bean.UserInfoBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class UserInfoUtils {
    public static final String USER_SIGN_DATA_REFRESH = "USER_SIGN_DATA_REFRESH";
    public static final String TOKEN_USERVIEWMODEL_REFRESH = "token_userviewmodel_refresh";
    public static final String USER_SCHOOL_CHANGE_REFRESH = "user_school_change_refresh";
    public static final String JPUSH_MESSAGE_NEW_REFRESH = "jpush_message_new_refresh";
    public static final String JPUSH_MESSAGE_CHANGE_REFRESH = "jpush_message_change_refresh";
    public static final String UESR_PHONE_CHANGE_REFRESH = "user_phone_change_refresh";
    public static final String USER_CARDNO_CHANGE_REFRESH = "user_cardno_change_refresh";
    public static final String KEY_REFRESH_HEAD = "KEY_REFRESH_HEAD";
    public static final String LISTENER_CLASS_CHANGE = "LISTENER_CLASS_CHANGE";
    public static final String REFRESH_HOME_VIEW = "REFRESH_HOME_VIEW";
    public static final String USER_COURSE_STYLE_REFRESH = "user_course_style_refresh";
    /**
     * The preferences file behind the instance methods; it is set once in the constructor and used
     * by saveUserData, getUserData and readObject.
     */
    private SharedPreferences sp;
    /**
     * Caches one instance per preferences file name, so repeated getInstance calls with the same
     * name share one object and one sp.
     */
    private static Map<String, UserInfoUtils> sSPMap = new HashMap<>();
    /**
     * Filled by getVerName and read by getDeviceInfo; it stays null until getVerName succeeds at
     * least once.
     */
    public static String sVersionName;
    /**
     * Held only in memory and never written to preferences; getClassList returns the very list
     * passed to setClassList, so changes made through either reference show in both.
     */
    private static List<Integer> classList;

    public static UserInfoUtils getInstance() {
        return getInstance("");
    }

    public static UserInfoUtils getInstance(String spName) {
        // A name that StringUtils.isSpace treats as blank, such as the empty string passed by
        // getInstance(), falls back to "spUtils", so such calls all share one cached instance.
        if (StringUtils.isSpace(spName)) {
            spName = "spUtils";
        }
        UserInfoUtils spUtils = sSPMap.get(spName);
        if (spUtils == null) {
            spUtils = new UserInfoUtils(spName);
            sSPMap.put(spName, spUtils);
        }
        return spUtils;
    }

    private UserInfoUtils(String spName) {
        // MODE_PRIVATE limits the file to this app; each distinct spName opens a separate file.
        sp = Utils.getContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    /**
     * 存储用户信息
     *
     * @param userInfoBean
     */
    public static void saveUserInfo(UserInfoBean userInfoBean) {
        // userInfoBean must not be null. The token is written under the same key that setToken and
        // getToken use, so a login overwrites any earlier token.
        SPUtils.getInstance().put("user_realname", userInfoBean.getRealName());
        SPUtils.getInstance().put("user_phone", userInfoBean.getPhone());
        SPUtils.getInstance().put("user_picurl", userInfoBean.getPicUrl());
        SPUtils.getInstance().put("user_sex", userInfoBean.getSex());
        SPUtils.getInstance().put("user_age", userInfoBean.getAge());
        SPUtils.getInstance().put("user_birthday", userInfoBean.getBirthday());
        SPUtils.getInstance().put("UserToken", userInfoBean.getToken());//保存token
        SPUtils.getInstance().put("user_cardno", userInfoBean.getCardNo());
        // The same id seeds both keys, so getCurrentTrainingId and getTrainingInstitutionId agree
        // right after saveUserInfo until setCurrentTrainingId or setTrainingInstitutionId changes
        // one of them.
        SPUtils.getInstance().put("institution_id", userInfoBean.getRecordInstitutionId());//存储默认选中的机构id
        SPUtils.getInstance().put("Training_Institution_Id", userInfoBean.getRecordInstitutionId());//存储默认选中的机构id
        SPUtils.getInstance().put("userId", userInfoBean.getUserId());//保存userid
        SPUtils.getInstance().put("user_tivesig", userInfoBean.getTLiveSig());//保存签名
        // Read back as a string by getPopTrainingList, which returns "" when this was never saved.
        SPUtils.getInstance().put("user_pop_window_list", userInfoBean.getPopSchoolList());//引导机构集合
    }

    /**
     * 引导机构集合
     **/
    public static String getPopTrainingList() {
        return SPUtils.getInstance().getString("user_pop_window_list", "");
    }

    /**
     * 改变用户头像
     *
     * @param headUrl
     */
    public static void saveUserHead(String headUrl) {
        // Same key that saveUserInfo writes, so getPicUrl returns whichever of the two writes came
        // last.
        SPUtils.getInstance().put("user_picurl", headUrl);
    }

    /**
     * 获取签名
     *
     * @return
     */
    public static String getTLiveSig() {
        return SPUtils.getInstance().getString("user_tivesig", "");
    }

    /**
     * 添加密码
     *
     * @param password
     */
    public static void savePassword(String password) {
        // Stored exactly as passed, unlike saveOriPassword, so getPassword returns the same text.
        SPUtils.getInstance().put("user_password", password);
    }

    /**
     * 获取密码
     *
     * @return
     */
    public static String getPassword() {
        return SPUtils.getInstance().getString("user_password", "");
    }

    /**
     * 保存原密码的MD5摘要，不存明文
     *
     * @param oriPassword
     */
    public static void saveOriPassword(String oriPassword) {
        // To check a password later, hash the candidate with the same
        // EncryptUtils.encryptMD5ToString and compare the result with getOriPassword.
        SPUtils.getInstance().put("user_ori_password", EncryptUtils.encryptMD5ToString(oriPassword));
    }

    /**
     * 获取原密码的MD5摘要
     *
     * @return
     */
    public static String getOriPassword() {
        return SPUtils.getInstance().getString("user_ori_password", "");
    }

    /**
     * 添加token
     *
     * @param token
     */
    public static void setToken(String token) {
        SPUtils.getInstance().put("UserToken", token);
    }

    /**
     * 获取userId
     *
     * @return
     */
    public static int getUserId() {
        // 0 stands for no stored id, for example before saveUserInfo has run.
        return SPUtils.getInstance().getInt("userId", 0);
    }

    /**
     * 获取真实姓名
     *
     * @return
     */
    public static String getRealName() {
        return SPUtils.getInstance().getString("user_realname", "");
    }

    /**
     * 获取手机号
     *
     * @return
     */
    public static String getPhone() {
        return SPUtils.getInstance().getString("user_phone", "");
    }

    /**
     * 获取头像
     *
     * @return
     */
    public static String getPicUrl() {
        return SPUtils.getInstance().getString("user_picurl", "");
    }

    /**
     * 获取用户性别
     */
    public static String getSex() {
        // Defaults to "-1" rather than "", so an unset sex is detected by testing for "-1".
        return SPUtils.getInstance().getString("user_sex", "-1");
    }

    /**
     * 获取用户年龄
     */
    public static String getAge() {
        return SPUtils.getInstance().getString("user_age", "");
    }

    /**
     * 获取用户生日
     */
    public static String getBirthday() {
        return SPUtils.getInstance().getString("user_birthday", "");
    }

    /**
     * 获取token
     *
     * @return
     */
    public static String getToken() {
        // Uses the one-argument getString, so the result for a missing token is whatever default
        // SPUtils supplies, not the "" the other getters pass.
        return SPUtils.getInstance().getString("UserToken");
    }

    /**
     * 获取卡号
     *
     * @return
     */
    public static String getCardNo() {
        return SPUtils.getInstance().getString("user_cardno");
    }

    /**
     * 设置性别
     *
     * @param sex
     */
    public static void setSex(String sex) {
        SPUtils.getInstance().put("user_sex", sex);
    }

    /**
     * 设置年龄
     *
     * @param age
     */
    public static void setAge(String age) {
        SPUtils.getInstance().put("user_age", age);
    }

    /**
     * 设置卡号
     *
     * @param cardNo
     */
    public static void setCardNo(String cardNo) {
        SPUtils.getInstance().put("user_cardno", cardNo);
    }

    /**
     * 设置生日
     *
     * @param birthday
     */
    public static void setBirthday(String birthday) {
        SPUtils.getInstance().put("user_birthday", birthday);
    }

    /**
     * 设置清晰度
     * @param Definition
     */
    public static void setDefinition(String Definition){
        SPUtils.getInstance().put("Definiation",Definition);
    }

    /**
     * 获取清晰度
     * @return 清晰度
     */
    public static String getDefinition(){
        // Falls back to "高清" until setDefinition runs; both methods must keep the exact key
        // "Definiation" to see each other's value.
        return SPUtils.getInstance().getString("Definiation","高清");
    }
    /**
     * 设置手机号
     *
     * @param phone
     */
    public static void setPhone(String phone) {
        SPUtils.getInstance().put("user_phone", phone);
    }

    /**
     * 分享图片的地址
     *
     * @param shareLogoURL
     */
    public static void setShareLogoURL(String shareLogoURL) {
        SPUtils.getInstance().put("SHARE_LOGO_URL", shareLogoURL);
    }

    /**
     * 分享图片的url
     */
    public static String getShareLogoURL() {
        return SPUtils.getInstance().getString("SHARE_LOGO_URL");
    }

    /**
     * 设置清晰度列表
     *
     * @param definition_list
     */
    public void setDefinitionList(List<DefinitionBean> definition_list) {
        // An instance method because it stores through saveObject into this instance's file, not
        // the SPUtils store, so read it back from an instance with the same spName. DefinitionBean
        // and the list class must be Serializable, or saveObject only logs and nothing is stored.
        saveObject("Definiation_List", definition_list);
    }

    /**
     * 获取清晰度列表
     *
     * @return
     */
    public List<DefinitionBean> getDefinitionList() {
        // Unchecked cast of whatever readObject returns; the result is null when nothing is stored
        // or decoding fails.
        List<DefinitionBean> list = (List<DefinitionBean>) readObject("Definiation_List");
        return list;
    }

    /**
     * 传递Training_Institution_Id
     * @param id
     */
    public static void setTrainingInstitutionId(int id){
        SPUtils.getInstance().put("Training_Institution_Id", id);
    }

    /**
     * 获取TrainingInstitutionId
     * @return
     */
    public static int getTrainingInstitutionId(){
        return SPUtils.getInstance().getInt("Training_Institution_Id", 0);
    }

    /**
     * 获取CurrentTrainingId
     * @return
     */
    public static int getCurrentTrainingId(){
        // Reads "institution_id", a different key from getTrainingInstitutionId, though
        // saveUserInfo seeds both with the same value; 0 means unset.
        return SPUtils.getInstance().getInt("institution_id",0);
    }

    /**
     * 设置CurrentTrainingId
     * @param id
     */
    public static void setCurrentTrainingId(int id){
        SPUtils.getInstance().put("institution_id",id);
    }

    public static void setSchoolName(String schoolName) {
        SPUtils.getInstance().put("School_Name", schoolName);
    }

    public static String getSchoolName() {
        return SPUtils.getInstance().getString("School_Name");
    }

    public static void setDailyPracticeCourseId(int dailyPracticeCourseId) {
        SPUtils.getInstance().put("Daily_practice_course_id", dailyPracticeCourseId);
    }

    public static int getDailyPracticeCourseId() {
        return SPUtils.getInstance().getInt("Daily_practice_course_id", 0);
    }

    public static int getUserSelecCourseID() {
        // No setter for "select_course_id" exists in this class; 0 is returned while the key is
        // absent.
        return SPUtils.getInstance().getInt("select_course_id", 0);
    }
    /**
     * 获取用户播放速度
     */
    public static float getUserPlaySpeed(){
        // Returns 1f when no speed was saved.
        return SPUtils.getInstance().getFloat("PLAY_SPEED",1f);
    }
    /**
     * 保存用户设置速度
     */
    public static void saveUserPlaySpeed(float playSpeed){
        SPUtils.getInstance().put("PLAY_SPEED",playSpeed);
    }
    //播放模式存储-------------
    public static boolean userVideoPlayMode(){
        // Returns true when PLAY_TYPE was never set.
        return SPUtils.getInstance().getBoolean("PLAY_TYPE",true);
    }

    public static void setUserVideoPlayMode(boolean type){
        SPUtils.getInstance().put("PLAY_TYPE",type);
    }

    /**
     * 保存用户信息
     *
     * @param dataName
     * @param obj
     */
    public void saveUserData(String dataName, Object obj) {
        // The branch is chosen by the simple name of the runtime class: an Integer uses putInt, a
        // String putString, and so on. Any other type, such as Double, matches no branch, so
        // commit writes nothing new. A null obj throws NullPointerException here.
        String className = obj.getClass().getSimpleName();
        SharedPreferences.Editor editor = sp.edit();
        if ("Integer".equals(className)) {
            editor.putInt(dataName, (Integer) obj);
        } else if ("Boolean".equals(className)) {
            editor.putBoolean(dataName, (Boolean) obj);
        } else if ("String".equals(className)) {
            editor.putString(dataName, (String) obj);
        } else if ("Float".equals(className)) {
            editor.putFloat(dataName, (Float) obj);
        } else if ("Long".equals(className)) {
            editor.putLong(dataName, (Long) obj);
        }
        // commit writes synchronously before returning; its boolean result is not checked.
        editor.commit();
    }

    /**
     * 获取用户信息
     *
     * @param dataName
     * @param obj
     */
    public Object getUserData(String dataName, Object obj) {
        // The default obj also selects the getter: getUserData(key, 0) reads an int,
        // getUserData(key, "") a String. The stored value must have that same type, or
        // SharedPreferences throws ClassCastException.
        String className = obj.getClass().getSimpleName();
        if ("Integer".equals(className)) {
            return sp.getInt(dataName, (Integer) obj);
        } else if ("Boolean".equals(className)) {
            return sp.getBoolean(dataName, (Boolean) obj);
        } else if ("String".equals(className)) {
            return sp.getString(dataName, (String) obj);
        } else if ("Float".equals(className)) {
            return sp.getFloat(dataName, (Float) obj);
        } else if ("Long".equals(className)) {
            return sp.getLong(dataName, (Long) obj);
        }
        // Reached for any default outside the five handled types, whatever is stored under the
        // key.
        return null;
    }

    /**
     * sp中存入obj对象
     *
     * @param key
     * @param value
     */
    public void saveObject(String key, Object value) {

        try {
            //存储对象不用固定类型,并且序列化
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // value, and everything it references, must be Serializable; otherwise writeObject
            // throws NotSerializableException, an IOException, which is logged below and nothing
            // is saved.
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(value);
            // Example: serialized bytes 0x0A, 0xFF become "0AFF", which saveUserData stores with
            // putString because the argument is a String.
            saveUserData(key, bytesToHexString(bos.toByteArray())); //以十六进制字符串存入sp
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("", "保存obj失败");
        }
    }

    public String bytesToHexString(byte[] src) {//byte数组转十六进制字符串
        if (src == null) {
            return null;
        }
        if (src.length == 0) return "";
        // The initial capacity is only a hint; the buffer grows to the two characters per byte
        // that the loop appends.
        StringBuffer sb = new StringBuffer(src.length);
        for (int i = 0; i < src.length; i++) {
            // & 0xFF turns the signed byte into 0..255: byte -1 gives 255, "ff", appended as "FF".
            // Byte 10 gives "a", a single digit, so the check below prefixes '0' to keep two
            // characters per byte, giving "0A".
            String m = Integer.toHexString(src[i] & 0xFF);
            if (m.length() < 2) sb.append(0);
            sb.append(m.toUpperCase());
        }
        return sb.toString();
    }

    public Object readObject(String key) {
        Object value = null;
        try {
            // Returns null when the key is absent, when the stored string is empty, or when
            // deserialization throws one of the caught exceptions, such as ClassNotFoundException
            // when the stored class no longer exists.
            if (sp.contains(key)) {
                // Passing "" makes getUserData call getString, so the key must hold a String,
                // which is what saveObject writes.
                value = getUserData(key, "");
                if (TextUtils.isEmpty((String)value)){
                    return null;
                }
                // Reverses bytesToHexString: "0AFF" becomes the bytes 0x0A, 0xFF.
                byte[] buf = StringToBytes((String) value); //将string转成byte数组
                ByteArrayInputStream bais = new ByteArrayInputStream(buf);
                ObjectInputStream ois = new ObjectInputStream(bais);
                Object obj = (Object) ois.readObject();
                return obj;
            }
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public byte[] StringToBytes(String hexString) {
        // Uppercasing also accepts lowercase digits, and trim drops surrounding whitespace before
        // the length check.
        hexString = hexString.toUpperCase().trim();
        // Two hex characters make one byte, so an odd length such as "0AF" returns null.
        if (hexString.length() % 2 != 0) {
            return null;
        }
        byte[] retData = new byte[hexString.length() / 2];
        // i advances twice per pass, once in the loop header and once at i++ below, so each pass
        // consumes one pair of characters.
        for (int i = 0; i < hexString.length(); i++) {
            int int_ch;  // 两位16进制数转化后的10进制数
            char hex_char1 = hexString.charAt(i); ////两位16进制数中的第一位(高位*16)
            int int_ch1;
            // ASCII arithmetic: '0'..'9' minus 48 gives 0..9, and 'A'..'F' minus 55 gives 10..15.
            // The high digit is then multiplied by 16.
            if (hex_char1 >= '0' && hex_char1 <= '9') int_ch1 = (hex_char1 - 48) * 16;   //// 0 的Ascii为48
            else if (hex_char1 >= 'A' && hex_char1 <= 'F') int_ch1 = (hex_char1 - 55) * 16; //// A 的Ascii为65, 减55得10
            else {
                return null;
            }
            i++;
            char hex_char2 = hexString.charAt(i); ///两位16进制数中的第二位(低位)
            int int_ch2;
            if (hex_char2 >= '0' && hex_char2 <= '9') int_ch2 = (hex_char2 - 48); //// 0 的Ascii为48
            else if (hex_char2 >= 'A' && hex_char2 <= 'F') int_ch2 = hex_char2 - 55; //// A 的Ascii为65, 减55得10
            else {
                return null;
            }
            int_ch = int_ch1 + int_ch2;
            // Here i is the odd index of the pair, so i / 2 is the pair number. For "0AFF", i=1
            // stores 0*16+10=10 at index 0, and i=3 stores 15*16+15=255 at index 1, which the cast
            // turns into byte -1.
            retData[i / 2] = (byte) int_ch;//将转化后的数放入Byte里
        }
        return retData;
    }

    public static String getDeviceInfo() {
        StringBuilder sb = new StringBuilder();
        // Builds "android@|<version>@|<Build.ID>@|<release>"; if getVerName has not run,
        // sVersionName is null and the second field is the text "null".
        sb.append("android").append("@|").append(sVersionName).append("@|").append(android.os.Build.ID).append("@|")
                .append(android.os.Build.VERSION.RELEASE);
        return sb.toString();
    }

    /**
     * 获取版本号 名称
     *
     * @param context 上下文
     * @return
     */
    public static String getVerName(Context context) {
        try {
            // Also caches the result in sVersionName for getDeviceInfo. If the package lookup
            // fails, the previous value, possibly null, is kept and returned.
            sVersionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return sVersionName;
    }

    public static List<Integer> getClassList() {
        return classList;
    }

    public static void setClassList(List<Integer> classList) {
        UserInfoUtils.classList = classList;
    }

    /**
     * 刷题练习时，根据是否是已经做过的题目自动去重 是则不再产生题目
     *
     * @param isRemoveRepeatByIsFinished
     */
    public static void setRemoveRepeatByIsFinished(boolean isRemoveRepeatByIsFinished) {
        SPUtils.getInstance().put("REMOVE_REPEAT_BY_IS_FINISHED",
                isRemoveRepeatByIsFinished);
    }

    /**
     * 取出刷题时  根据是否做过自动去重
     *
     * @return
     */
    public static boolean isRemoveRepeatByIsFinished() {
        return SPUtils.getInstance().getBoolean("REMOVE_REPEAT_BY_IS_FINISHED");
    }

    /**
     * 设置下载视频
     *
     * @param is
     */
    public static void setShowDownloadVideoMode(boolean is) {
        SPUtils.getInstance().put("DOWNLOAD_VIDEO", is);
    }

    /**
     * 获取是否显示下载视频
     *
     * @return
     */
    public static boolean isShowDownloadVideoMode() {
        return SPUtils.getInstance().getBoolean("DOWNLOAD_VIDEO");
    }
    /**
     * 设置风格开关
     * progressStyle:  0开, 1关
     */
    public static void setProgressStyle(int progressStyle) {
        SPUtils.getInstance().put("PROGRESS_STYLE", progressStyle);
    }
    /**
     * 设置课程样式开关
     * courseStyle:  0原样式, 1新样式
     */
    public static void setCourseStyle(int courseStyle) {
        SPUtils.getInstance().put("COURSE_STYLE", courseStyle);
    }
    /**
     * 获取课程样式
     * courseStyle:  COURSE_STYLE
     * @return
     */
    public static int getCourseStyle() {
        return SPUtils.getInstance().getInt("COURSE_STYLE", 0);
    }
    /**
     * 取出风格样式
     * progressStyle:  PROGRESS_STYLE
     * @return
     */
    public static int getProgressStyle() {
        // Uses the one-argument getInt, unlike getCourseStyle, which passes 0, so an unset value
        // here takes the SPUtils default.
        return SPUtils.getInstance().getInt("PROGRESS_STYLE");
    }

    /**
     * 设置是否展示音频模式
     */
    public static void setShowAudioMode(boolean open) {
        SPUtils.getInstance().put("SHOW_AUDIO", open);
    }

    /**
     * 获取个人中心是否显示音频模式
     * 默认 false
     *
     * @return
     */
    public static boolean showAudioMode() {
        return SPUtils.getInstance().getBoolean("SHOW_AUDIO");
    }

    /**
     * 学习模式-设置是否【按序学习】
     *
     * @param watchInOrder
     */
    public static void setWatchInOrder(boolean watchInOrder) {
        SPUtils.getInstance().put("watch_in_order", watchInOrder);
    }

    /**
     * 学习模式-是否按序学习
     * 默认 false
     *
     * @return
     */
    public static boolean isWatchInOrder() {
        return SPUtils.getInstance().getBoolean("watch_in_order");
    }

    /**
     * 学习模式-设置是哪一种【按序学习】
     */
    public static void setWatchInOrderMode(int mode) {
        SPUtils.getInstance().put("watch_in_order_mode", mode);
    }

    /**
     * 学习模式-获取是哪一种【按序学习】
     * 0.无  1.按视频 2.随机小节（模考） 3.按文档 4.全天视频
     * 默认是 0
     *
     * @return
     */
    public static int getWatchInOrderMode() {
        return SPUtils.getInstance().getInt("watch_in_order_mode");
    }

    /**
     * 设置使用的平台
     *
     * @param platform
     */
    public static void setPlatform(int platform) {
        SPUtils.getInstance().put("PLATFORM", platform);
    }

    /**
     * 获取使用的平台
     *
     * @return
     */
    public static int getPlatform() {
        return SPUtils.getInstance().getInt("PLATFORM", 0);
    }

    /**
     * 设置-随机节排列 播放顺序-------------------------------------------------------
     */
    public static void setRandomSectionPlayIndexList(List<Integer> indexList) {
        // Joins the indexes with commas, so [3, 1, 2] becomes "3,1,2" and an empty list stores "".
        // Elements must be non-null, because the getter parses each piece back with
        // Integer.valueOf, and "null" would throw NumberFormatException.
        StringBuilder sb = new StringBuilder();
        for (Integer index : indexList){
            sb.append(index).append(",");
        }
        if (sb.length() > 0) {
            // Removes the one trailing comma the loop leaves. It is skipped for an empty list,
            // where lastIndexOf would return -1.
            sb.deleteCharAt(sb.lastIndexOf(","));
        }
        SPUtils.getInstance().put("random_section_play_index_list", sb.toString());
    }

    /**
     * 获取-随机节排列 播放顺序-------------------------------------------------------
     */
    public static List<Integer> getRandomSectionPlayIndexList () {
        String s = SPUtils.getInstance().getString("random_section_play_index_list");
        // A missing or empty value yields a new empty list, so callers get a list rather than
        // null.
        if (s == null || s.length() == 0){
            return new ArrayList<>();
        }
        // "3,1,2" splits into three pieces that parse back to [3, 1, 2], in stored order.
        String[] strings = s.split(",");
        List<Integer> list = new ArrayList<>(strings.length);
        for (String index : strings){
            list.add(Integer.valueOf(index));
        }
        return list;
    }

    /**
     * 清除-随机节排列 播放顺序-------------------------------------------------------
     */
    public static void clearRandomSectionPlayIndexList () {
        // Removes the key entirely, so the getter falls into its empty-list case.
        SPUtils.getInstance().remove("random_section_play_index_list");
    }

    /**
     * 设置-课程正式学习时间范围----------------------------------------------------
     */
    public static void setRandomSectionTimeRange(String beginTime, String endTime, String mode) {
        //格式为  mode&beginTime#endTime  例如 2021-01-01&11:11#12:00
        String timeStr = beginTime + "#" + endTime;
        // Stored as mode&begin#end. None of the three parts may contain '&' or '#', or the getters
        // split at the wrong place.
        timeStr = mode + "&" + timeStr;
        System.out.println("Tracer:要存储的时间范围是: " + timeStr);
        SPUtils.getInstance().put("random_section_time_range", timeStr);
    }

    /**
     * 获取-课程正式学习时间范围----------------------------------------------------
     */
    public static String[] getRandomSectionTimeRange() {
        String s = SPUtils.getInstance().getString("random_section_time_range");
        // An empty value means nothing was set, and null is returned rather than an empty array.
        if (s.isEmpty()) {
            return null;
        }
        // With mode "M", begin "08:00" and end "09:30", the stored "M&08:00#09:30" gives
        // strings[1] = "08:00#09:30", and the split on '#' returns "08:00" then "09:30"; the mode
        // part is not used here.
        String[] strings = s.split("&");
        String[] timeStrings = new String[2];
        timeStrings[0] = strings[1].split("#")[0];
        timeStrings[1] = strings[1].split("#")[1];
        System.out.println("Tracer:读取出来的时间范围是: " + timeStrings[0] + " ~ " + timeStrings[1]);
        return timeStrings;
    }

    /**
     * 获取-课程正式学习时间范围--日期----------------------------------------------------
     */
    public static String getRandomSectionTimeRangeDay() {
        String s = SPUtils.getInstance().getString("random_section_time_range");
        if (s.isEmpty()) {
            return "";
        }
        String[] strings = s.split("&");
        // Returns the text before the first '&', which is the mode argument given to
        // setRandomSectionTimeRange.
        return strings[0];
    }
}
