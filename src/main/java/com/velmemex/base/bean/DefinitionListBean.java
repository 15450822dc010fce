/*
 * Serializable wrapper around a list of DefinitionBean entries; the list is null until set and is
 * returned without copying.
 */
package com.velmemex.base.bean;

import java.io.Serializable;
import java.util.List;

public class DefinitionListBean implements Serializable{
    private List<DefinitionBean> DefinitionList;

    public List<DefinitionBean> getDefinitionList() {
        return DefinitionList;
    }

    public void setDefinitionList(List<DefinitionBean> definitionList) {
        DefinitionList = definitionList;
    }
}
