/*
 * Binds one security question to a row of a PlaceHolderView and keeps the text typed into its
 * answer field. The placer library injects the annotated views and position, then calls onResolve.
 * onResolve sets the question text and attaches a watcher that copies each edit into ANSWER_VALUE,
 * which SecurityQuestion reads on submit.
 */
package com.sellerex.user.activities.securityques;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.sam.placer.annotations.Layout;
import com.sam.placer.annotations.Position;
import com.sam.placer.annotations.Resolve;
import com.sam.placer.annotations.View;
import com.sellerex.user.R;
import com.sellerex.user.models.ModelAppConfiguration;

import java.util.List;

import org.json.JSONArray;

@Layout(R.layout.question_layout)
public class Question_layout {
    Context context;
    @View(R.id.question)
    TextView question;

    @View(R.id.answer)
    EditText answer;
    ModelAppConfiguration.DataBean.GeneralConfigBean.SecurityQuestionsBean securityQuestionsBean;
    List<ModelAppConfiguration.DataBean.GeneralConfigBean.SecurityQuestionsBean> security_questions;
    @Position
    int position;

    /**
     * Holds the latest text typed into the answer field. It stays empty until the user types, and
     * the submit handler in SecurityQuestion sends it as it is.
     */
    String ANSWER_VALUE = "";

    String question_id;
    JSONArray jsonArray;
    /**
     * Only the bean for this row fills the view; the full question list is stored next to it.
     */
    public Question_layout(Context context, ModelAppConfiguration.DataBean.GeneralConfigBean.SecurityQuestionsBean security_questions_set, List<ModelAppConfiguration.DataBean.GeneralConfigBean.SecurityQuestionsBean> security_questions) {
        this.context = context;
        this.securityQuestionsBean = security_questions_set;
        this.security_questions = security_questions;
    }

    @Resolve
    public void onResolve() {
        question.setText(securityQuestionsBean.getQuestion()+"");




        answer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Stores the whole current text on each change, so clearing the field sets the
                // value back to an empty string.
                ANSWER_VALUE=charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }
}
