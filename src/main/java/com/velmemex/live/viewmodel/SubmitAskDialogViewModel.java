/*
 * Holds the fields of a question-submit dialog: section name and id, question text and a character
 * counter. The constructor watches questionContent and rewrites textSize as its length over 100 on
 * every change; for example, "hello" gives "5/100". Setting questionContent to null makes
 * requireNonNull throw.
 */
package com.velmemex.live.viewmodel;

import android.app.Application;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class SubmitAskDialogViewModel extends BaseViewModel {

    public ObservableField<String> sectionName = new ObservableField<>("");

    public ObservableField<String> questionContent = new ObservableField<>("");

    public ObservableField<String> textSize = new ObservableField<>("0/100");

    public int sectionId = 0;

    public SubmitAskDialogViewModel(Application application) {
        super(application);
        questionContent.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                textSize.set(Objects.requireNonNull(questionContent.get()).length() + "/100");
            }
        });
    }
}
