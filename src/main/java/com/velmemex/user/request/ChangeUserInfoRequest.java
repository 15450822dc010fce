/*
 * Body for updating one profile field: Type names which field changes and Content holds its new
 * value, both set by the constructor. CodeContent has no constructor parameter and stays null
 * unless setCodeContent is called.
 */
package com.velmemex.user.request;

import com.velmemex.base.base.BaseRequest;

/**
 * Describe: 修改个人信息
 */
public class ChangeUserInfoRequest extends BaseRequest {
    //修改的信息类型
    private String Type;
    //修改后的内容
    private String Content;
    private String CodeContent;

    public ChangeUserInfoRequest(String token,String Type, String Content) {
        super(token);
        this.Type = Type;
        this.Content = Content;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getCodeContent() {
        return CodeContent;
    }

    public void setCodeContent(String codeContent) {
        CodeContent = codeContent;
    }
}
