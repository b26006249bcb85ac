package com.jaydenxiao.common.base;

/**
 * Model 的标记接口
 */
public interface BaseModel {
}
