/*
 * Serializable pair of a display name and a field name for one definition option;
 * DefinitionListBean carries a list of these.
 */
package com.velmemex.base.bean;

import java.io.Serializable;

public class DefinitionBean implements Serializable{
    private String DefinitionName;
    private String FieldName;

    public String getDefinitionName() {
        return DefinitionName;
    }

    public void setDefinitionName(String definitionName) {
        DefinitionName = definitionName;
    }

    public String getFieldName() {
        return FieldName;
    }

    public void setFieldName(String fieldName) {
        FieldName = fieldName;
    }
}
