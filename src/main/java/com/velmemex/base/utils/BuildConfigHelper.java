/*
 * Reads build-time constants by reflection from the application's BuildConfig class, located by a
 * fixed class name, so this module needs no compile-time reference to it. Each getter looks up one
 * public static field by name and casts its value. Only getIsCustomized falls back to false when
 * the lookup fails.
 */
package com.velmemex.base.utils;

import java.lang.reflect.Field;

public class BuildConfigHelper {
    /**
     * Returns the static field's value, boxed for primitive fields. If the class or field is
     * missing or inaccessible, it prints the stack trace and returns null.
     */
    private static Object getBuildConfigValue(String key) {
        try {
            Class<?> aClass = Class.forName("com.velmemex.educationapp.BuildConfig");
            Field field = aClass.getField(key);
            return field.get(null);
        } catch (ClassNotFoundException | NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean getIsCustomized(){
        Object object = getBuildConfigValue("IsCustomized");
        if(object==null)return false;
        return (boolean) object;
    }
    /**
     * String getters like this one return null when the field is absent.
     */
    public static String getApplicationId(){
        return (String) getBuildConfigValue("APPLICATION_ID");
    }
    /**
     * If the field is absent, unboxing the null result throws NullPointerException. The same holds
     * for getMultiple, getSdkAppId and getAccountType.
     */
    public static int getShareLogo(){
        return (int) getBuildConfigValue("ShareLogo");
    }
    public static int getAboutUs(){
        return (int) getBuildConfigValue("AboutUs");
    }
    public static String getHttpTokenStr(){
        return (String) getBuildConfigValue("HttpTokenStr");
    }
    public static boolean getMultiple(){
        return (boolean) getBuildConfigValue("Multiple");
    }
    public static String getBaseUrl(){
        return (String) getBuildConfigValue("BaseUrl");
    }
    public static String getH5QuestionsUrl(){
        return (String) getBuildConfigValue("H5QuestionsUrl");
    }
    public static String getH5SectionExamUrl(){
        return (String) getBuildConfigValue("H5SectionExamUrl");
    }
    public static String getH5IntroExamUrl(){
        return (String) getBuildConfigValue("H5IntroExamUrl");
    }
    public static String getH5NewsUrl(){
        return (String) getBuildConfigValue("H5NewsUrl");
    }
    public static String getH5MaterialUrl(){
        return (String) getBuildConfigValue("H5MaterialUrl");
    }
    public static int getSdkAppId(){
        return  ((int) getBuildConfigValue("SdkAppId"));
    }
    public static int getAccountType(){
        return ((int) getBuildConfigValue("AccountType"));
    }
    public static String getAgreementUrl(){
        return (String) getBuildConfigValue("AgreementUrl");
    }
    public static String getPrivacyPolicyUrl(){
        return (String) getBuildConfigValue("PrivacyPolicyUrl");
    }
    public static String getKnowledgeUrl(){
        return (String) getBuildConfigValue("KnowledgeUrl");
    }

    /**
     * The field names here differ from the getter names: VodOnlineCheck, OnlineExamIntro and
     * ExamOnlineCheck.
     */
    public static String getSubmitVodOnlineCheckUrl(){
        return (String) getBuildConfigValue("VodOnlineCheck");
    }
    public static String getOnlineExamUrl(){
        return (String) getBuildConfigValue("OnlineExamIntro");
    }

    public static String getExamOnlineUrl(){
        return (String) getBuildConfigValue("ExamOnlineCheck");
    }

}
