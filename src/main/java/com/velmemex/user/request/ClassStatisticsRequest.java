package com.velmemex.user.request;

/**
 * Describe:班级统计请求
 */
public class ClassStatisticsRequest {
}
