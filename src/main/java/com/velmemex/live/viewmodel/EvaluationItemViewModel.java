/*
 * A list item model for one evaluation entry. It keeps the raw entity and exposes a masked user
 * name for binding.
 */
package com.velmemex.live.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.velmemex.live.entity.EvaluationListEntity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class EvaluationItemViewModel extends MultiItemViewModel {
    public EvaluationListEntity.EvaluationInfoEntity info;

    //用户名
    public ObservableField<String> name= new ObservableField<>("");

    public EvaluationItemViewModel(@NonNull BaseViewModel viewModel, EvaluationListEntity.EvaluationInfoEntity info) {
        super(viewModel);
        this.info = info;
        // Masks the name: longer than two characters keeps the first and last with one star
        // between, so "abcd" becomes "a*d". One or two characters keep only the first, so "ab"
        // becomes "a*". An empty name leaves the "" default. getUserName must not return null.
        if(info.getUserName().length()>0){
            if(info.getUserName().length()>2){
                name.set(info.getUserName().substring(0,1)+"*"+info.getUserName().substring(info.getUserName().length()-1));
            }else{
                name.set(info.getUserName().substring(0,1)+"*");
            }
        }
    }
}
