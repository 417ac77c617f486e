/*
 * Hosts one of two Zenvetia coin pages chosen by the record_flag extra: flag 1 shows the income
 * and expense record fragment, and flag 2 shows the obtain-methods fragment. For the
 * obtain-methods page, the onclick_status extra decides whether its operations are enabled. The
 * launch intent comes from newIntent or from the ARouter route path.
 */
package com.zenvetia.app.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.app.R;
import com.zenvetia.app.databinding.ActivityZenvetiaAmountRecordBinding;
import com.zenvetia.core.ui.base.BaseActivity;

@Route(path = "/app/sunlandamountrecordactivity")
public class ZenvetiaAmountRecordActivity extends BaseActivity {

    private ActivityZenvetiaAmountRecordBinding binding;
    private TextView titleView;


    private void showFragment() {
        Intent intent=getIntent();
        if(intent==null){
            return;
        }
        // A missing flag reads as -1 and leaves the container empty; onclick_status defaults to
        // true when absent.
        int record_flag = intent.getIntExtra("record_flag",-1);
        boolean onclick_status = intent.getBooleanExtra("onclick_status",true);
        if(record_flag==-1) {
            return;
        }

        //获取FragmentManager
        FragmentManager fragmentManager =  getSupportFragmentManager();
        //获取FragmentTransaction
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // Only flags 1 and 2 commit a transaction; any other value leaves the container empty and
        // the title unchanged.
        if (record_flag==1){
            Fragment fragment = new ZenvetiaCoinFragment();
            titleView.setText("收支记录");
            fragmentTransaction.replace(R.id.layout,fragment).commit();
        }

        else if(record_flag==2){
            ZenvetiaCoinObtainFragment obtainFragment=new ZenvetiaCoinObtainFragment();
            obtainFragment.setOperationEnabled(onclick_status);
            titleView.setText("获取方式");
            fragmentTransaction.replace(R.id.layout,obtainFragment).commit();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityZenvetiaAmountRecordBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        // The title view must be looked up before showFragment, which sets its text.
        titleView = (TextView) customActionBar.findViewById(R.id.actionbarTitle);
        showFragment();
    }


    public static Intent newIntent(Context context, int record_flag, boolean onclick_status) {
        Intent intent = new Intent();
        intent.setClass(context, ZenvetiaAmountRecordActivity.class);
        intent.putExtra("record_flag", record_flag);
        intent.putExtra("onclick_status", onclick_status);
        return intent;
    }

}
