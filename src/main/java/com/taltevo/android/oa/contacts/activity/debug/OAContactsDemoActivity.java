package com.taltevo.android.oa.contacts.activity.debug;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.oa.contacts.adapter.OAContactsMultiSelectedAdapter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectParameter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectResultParameter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.manager.ToastManager;
import com.google.android.material.radiobutton.MaterialRadioButton;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import com.taltevo.android.oa.contacts.activity.OAContactsDepartmentSelectActivity;
import com.taltevo.android.oa.contacts.activity.OAContactsJobLevelSelectActivity;
import com.taltevo.android.oa.contacts.activity.OAContactsJobPositionDepartmentSelectActivity;
import com.taltevo.android.oa.contacts.activity.OAContactsLabelSelectActivity;
import com.taltevo.android.oa.contacts.activity.OAContactsSelectActivity;

public class OAContactsDemoActivity extends BaseFragmentActivity {

	public TextView tvSelectStyle;
	public MaterialRadioButton mrbSingle;
	public MaterialRadioButton mrbMultiple;
	public TextView tvSure;

	public RecyclerView rvList;

	public RadioButton rbAdd;
	public RadioButton rbSet;

	public EditText edtMaxNum;
	public EditText edtUnedit;


	public String[] items;
	public int[] types;
	public boolean[]isCheckeds;//用户选中的状态,默认false
	public long organizationId = WorkbenchHelper.getOrgId();
	public long appId;

	public OAContactsMultiSelectedAdapter adapter;

	public int mode;
	public int selectType = 1;

	public static void actionActivity(Context context,long organizationId,long appId){
		Intent intent = new Intent(context, OAContactsDemoActivity.class);
		Bundle bundle = new Bundle();
		bundle.putLong(StringFog.decrypt(""), organizationId);
		bundle.putLong(StringFog.decrypt(""), appId);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_oa_contacts_demo);

		items = new String[]{StringFog.decrypt(""), StringFog.decrypt(""), StringFog.decrypt(""), StringFog.decrypt(""), StringFog.decrypt("")};
		types = new int[]{1, 2, 3, 4, 5};
		isCheckeds = new boolean[]{false, false, false, false, false};

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			organizationId = bundle.getLong(StringFog.decrypt(""), organizationId);
			appId = bundle.getLong(StringFog.decrypt(""), appId);
		}

		tvSelectStyle = (TextView) findViewById(R.id.tv_selecte_style);
		mrbSingle = (MaterialRadioButton) findViewById(R.id.mrb_single);
		mrbMultiple = (MaterialRadioButton) findViewById(R.id.mrb_mutile);
		tvSure = (TextView) findViewById(R.id.tv_sure);
		rvList = (RecyclerView)findViewById(R.id.rv_list);
		rbAdd = (RadioButton) findViewById(R.id.mrb_add);
		rbSet = (RadioButton) findViewById(R.id.mrb_set);
		edtMaxNum = (EditText) findViewById(R.id.edt_max_num);
		edtUnedit = (EditText) findViewById(R.id.edt_unedit);

		adapter = new OAContactsMultiSelectedAdapter();
		rvList.setLayoutManager(new LinearLayoutManager(this));
		rvList.setAdapter(adapter);

		tvSelectStyle.setOnClickListener(new MildClickListener() {
			@Override
			public void onMildClick(View v) {
				AlertDialog.Builder builder = new AlertDialog.Builder(OAContactsDemoActivity.this);
				builder.setTitle(StringFog.decrypt(""));
				builder.setMultiChoiceItems(items, isCheckeds, new DialogInterface.OnMultiChoiceClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which, boolean isChecked) {
						isCheckeds[which] = isChecked;
					}
				});
				builder.setNegativeButton(R.string.confirm, null);
				builder.setCancelable(false);
				builder.create().show();
			}
		});
		tvSure.setOnClickListener(new MildClickListener() {
			@Override
			public void onMildClick(View v) {
				ArrayList<Integer> array = new ArrayList<>();
				for(int i=0;i<isCheckeds.length; i++) {
					if(isCheckeds[i]) {
						array.add(types[i]);
					}
				}
				int[] styleTypes = null;
				if(CollectionUtils.isNotEmpty(array)) {
					styleTypes = new int[array.size()];
					for (int i=0; i<array.size(); i++) {
						styleTypes[i] = array.get(i);
					}
				}

				if(styleTypes == null || styleTypes.length <= 0) {
					ToastManager.show(OAContactsDemoActivity.this, StringFog.decrypt(""));
					return;
				}

				List<OAContactsSelected> list = adapter.getList();
				String maxNum = edtMaxNum.getText().toString();
				String unedit = edtUnedit.getText().toString();

				int max = 0;
				try {
					max = Integer.valueOf(maxNum);
				} catch (Exception ignored) {
				}

				try {
					unEditNum = Integer.valueOf(unedit);
				} catch (Exception e) {
					unEditNum = 0;
				}
				OAContactsSelectParameter parameter = new OAContactsSelectParameter();
				parameter.setOrganizationId(organizationId);
				parameter.setAppId(appId);
				parameter.setSelectType(selectType);
				applySelectStatus(list);
				parameter.setPreprocessList(list);
				parameter.setMaxSelectNum(max <= 0 ?Integer.MAX_VALUE:max);
				parameter.setCanChooseUnSignup(false);
				parameter.setMode(mode);
				parameter.setRequestCode(10001);
				switch (styleTypes.length) {
					case 1:
						switch (styleTypes[0]) {
							case 1:
								OAContactsDepartmentSelectActivity.actionActivityForResult(OAContactsDemoActivity.this,parameter);
								break;
							case 2:
								OAContactsLabelSelectActivity.actionActivityForResult(OAContactsDemoActivity.this, parameter);
								break;
							case 3:
								OAContactsSelectActivity.actionActivityForResult(OAContactsDemoActivity.this, parameter);
								break;
							case 4:
								OAContactsJobLevelSelectActivity.actionActivityForResult(OAContactsDemoActivity.this, parameter);
								break;
							case 5:
								OAContactsJobPositionDepartmentSelectActivity.actionActivityForResult(OAContactsDemoActivity.this, parameter);
								break;
							default:
								break;
						}
						break;
					case 2:
					case 3:
					case 4:
					case 5:
						OAContactsSelectResultParameter p = new OAContactsSelectResultParameter();
						p.setOrganizationId(organizationId);
						p.setAppId(appId);
						p.setTitle(buildTitle());
						p.setStyleTypes(styleTypes);
						p.setMode(mode);
						p.setSelectType(selectType);
						applySelectStatus(list);
						p.setPreprocessList(list);
						p.setRequestCode(10001);
						OAContactsSelectResultActivity.actionActivityForResult(OAContactsDemoActivity.this, p);
						break;
				}
			}
		});

		mrbSingle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					mode = 0;
				}
			}
		});
		mrbMultiple.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					mode = 1;
				}
			}
		});
		rbAdd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					selectType = 1;
				}
			}
		});
		rbSet.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					selectType = 0;
				}
			}
		});
		adapter.setOnDeleteClickListener(new OAContactsMultiSelectedAdapter.OnDeleteClickListener() {
			@Override
			public void onDeleteClick(OAContactsSelected selected, int position) {
				adapter.remove(selected);
				ListUtils.removeStaticDataSetChanged(selected);
			}
		});
	}

	public int unEditNum;
	// In multiple mode the first unEditNum entries are locked (status 3), the rest get status 1
	public List<OAContactsSelected> applySelectStatus(List<OAContactsSelected> list) {
		if (null != list) {
			int index = 0;
			for (OAContactsSelected selected : list) {
				if (mode == 1) {
					int status = 1;
					if(index < unEditNum) {
						status = 3;
					}
					selected.setSelectStatus(status);
				}else {
					selected.setSelectStatus(3);
				}
				index++;
			}
		}
		return list;
	}

	public String buildTitle() {
		StringBuilder sb = new StringBuilder();
		for(int i = 0;i<isCheckeds.length;i++){
			if (isCheckeds[i]) {
				sb.append(items[i]);
				sb.append(StringFog.decrypt(""));
			}
		}
		return sb.length() >0 ? sb.substring(0, sb.length()-1 ):null;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK && requestCode == 10001) {

			List<OAContactsSelected> items2 = ListUtils.selectedStaticList;

			List<OAContactsSelected> list = adapter.getList();
			if(null != list) {
				if (mode == 1) {
					list.clear();
				}
			}else {
				list = new ArrayList<>();
			}

			if(CollectionUtils.isNotEmpty(items2)) {
				list.addAll(0, items2);
			}

			if(CollectionUtils.isNotEmpty(list)) {
				ListUtils.setListByItemStatus(1, list);
			}
			adapter.setList(list);
		}else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
}
