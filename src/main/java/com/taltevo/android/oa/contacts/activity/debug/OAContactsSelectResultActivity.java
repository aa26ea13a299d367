package com.taltevo.android.oa.contacts.activity.debug;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.contacts.ContactHelper;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.contacts.ContactPreferences;
import com.taltevo.android.oa.contacts.activity.OAContactsDepartmentSelectActivity;
import com.taltevo.android.oa.contacts.activity.OAContactsJobLevelSelectActivity;
import com.taltevo.android.oa.contacts.activity.OAContactsJobPositionDepartmentSelectActivity;
import com.taltevo.android.oa.contacts.activity.OAContactsLabelSelectActivity;
import com.taltevo.android.oa.contacts.activity.OAContactsSelectActivity;
import com.taltevo.android.oa.contacts.adapter.OAContactsMultiSelectedAdapter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectParameter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectResultParameter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.oa.contacts.bean.OAWaterMarkText;
import com.taltevo.android.oa.contacts.services.GetContactWatermarkService;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.android.oa.contacts.utils.OAContactsSelectedOrderCollections;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.utils.TintUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OAContactsSelectResultActivity extends BaseFragmentActivity implements UiProgress.Callback{

	public FrameLayout flContainer;

	public TextView tvSelectedCount;

	public RecyclerView rvList;
	public LinearLayout llAdd;
	public ImageView ivAdd;

	public BottomDialog dialog;

	public long organizationId = WorkbenchHelper.getOrgId();
	public String title = ModuleApplication.getContext().getString(R.string.oa_contacts_results_page);
	public int[] types;
	public long appId;

	public OAContactsMultiSelectedAdapter adapter;
	public List<OAContactsSelected> preselected;
	public UiProgress uiProgress;

	public int mode;
	public int selectType = 0;
	// Type chosen in the add dialog; entries of this type are replaced by the returned selection
	public int addType;

	public static void actionActivityForResult(Activity activity, OAContactsSelectResultParameter parameter) {
		Intent intent = new Intent(activity, OAContactsSelectResultActivity.class);
		Bundle bundle = new Bundle();
		bundle.putLong(StringFog.decrypt(""), parameter.getOrganizationId());
		bundle.putLong(StringFog.decrypt(""), parameter.getAppId());
		bundle.putString(StringFog.decrypt(""), parameter.getTitle());
		bundle.putIntArray(StringFog.decrypt(""), parameter.getStyleTypes());
		bundle.putInt(StringFog.decrypt(""), parameter.getMode());
		bundle.putInt(StringFog.decrypt(""), parameter.getSelectType());
		ListUtils.selectedStaticList = parameter.getPreprocessList();
		intent.putExtras(bundle);
		activity.startActivityForResult(intent, parameter.getRequestCode());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_oa_contacts_select_result);
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			title = bundle.getString(StringFog.decrypt(""), title);
			organizationId = bundle.getLong(StringFog.decrypt(""), organizationId);
			types = bundle.getIntArray(StringFog.decrypt(""));
			appId = bundle.getLong(StringFog.decrypt(""), 0);
			mode = bundle.getInt(StringFog.decrypt(""), 0);
			preselected = ListUtils.selectedStaticList;
			selectType = bundle.getInt(StringFog.decrypt(""), 1);
			setTitle(title);
		}

		tvSelectedCount = (TextView) findViewById(R.id.tv_selected_count);
		flContainer = (FrameLayout) findViewById(R.id.fl_container);
		rvList = (RecyclerView)findViewById(R.id.rv_list);
		llAdd = (LinearLayout) findViewById(R.id.ll_add);
		ivAdd = (ImageView) findViewById(R.id.iv_add);

		Drawable drawable = this.getResources().getDrawable(R.drawable.organization_select_mixing_add_icon).mutate();
		TintUtils.tintDrawable(drawable, ContextCompat.getColor(this, R.color.sdk_color_theme));
		ivAdd.setImageDrawable(drawable);


		rvList.setLayoutManager(new LinearLayoutManager(this));
		adapter = new OAContactsMultiSelectedAdapter();
		rvList.setAdapter(adapter);

		uiProgress = new UiProgress(this, this);
		uiProgress.attach(flContainer, rvList);
		uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, getString(R.string.oa_contacts_no_choice_yet), null);

		ContactHelper.setWaterMarkText(ContactPreferences.getWatermark(), rvList);
		GetContactWatermarkService.startService(OAContactsSelectResultActivity.this, organizationId, UserInfoCache.getUid());

		adapter.setOnDeleteClickListener(new OAContactsMultiSelectedAdapter.OnDeleteClickListener() {
			@Override
			public void onDeleteClick(OAContactsSelected selected, int position) {
				adapter.remove(selected);
				ListUtils.removeStaticDataSetChanged(selected);
				tvSelectedCount.setText(getString(R.string.oa_contacts_selected_format, adapter.getItemCount()));
			}
		});

		llAdd.setOnClickListener(new MildClickListener() {
			@Override
			public void onMildClick(View v) {
				if(null!=types && types.length>0) {
					if (dialog == null) {
						ArrayList<BottomDialogItem> list = new ArrayList<>();
						for (int type : types) {
							switch (type) {
								case 1:
									list.add(new BottomDialogItem(1, getString(R.string.oa_contacts_department)));
									break;
								case 2:
									list.add(new BottomDialogItem(2, getString(R.string.oa_contacts_label)));
									break;
								case 3:
									list.add(new BottomDialogItem(3, getString(R.string.oa_contacts_employees)));
									break;
								case 4:
									list.add(new BottomDialogItem(4, getString(R.string.contacts_rank)));
									break;
								case 5:
									list.add(new BottomDialogItem(5, getString(R.string.oa_contacts_station)));
									break;
								default:
									break;
							}
						}
						dialog = new BottomDialog(OAContactsSelectResultActivity.this, list);
						dialog.setOnBottomDialogClickListener(new BottomDialog.OnBottomDialogClickListener() {
							@Override
							public void onMenuClick(BottomDialogItem item) {
								addType = (int)item.getTag();
								OAContactsSelectParameter parameter = new OAContactsSelectParameter();
								parameter.setOrganizationId(organizationId);
								parameter.setAppId(appId);
								List<OAContactsSelected> list = adapter.getList();
								parameter.setPreprocessList(list);
								parameter.setMaxSelectNum(Integer.MAX_VALUE);
								parameter.setCanChooseUnSignup(false);
								parameter.setMode(mode);
								parameter.setRequestCode(10001);
								switch ((int)item.getTag()) {
									case 1:
										OAContactsDepartmentSelectActivity.actionActivityForResult(OAContactsSelectResultActivity.this,parameter);
										break;
									case 2:
										OAContactsLabelSelectActivity.actionActivityForResult(OAContactsSelectResultActivity.this, parameter);
										break;
									case 3:
										OAContactsSelectActivity.actionActivityForResult(OAContactsSelectResultActivity.this, parameter);
										break;
									case 4:
										OAContactsJobLevelSelectActivity.actionActivityForResult(OAContactsSelectResultActivity.this, parameter);
										break;
									case 5:
										OAContactsJobPositionDepartmentSelectActivity.actionActivityForResult(OAContactsSelectResultActivity.this, parameter);
										break;
									default:
										break;
								}
							}
						});
						dialog.setMessage(R.string.oa_contacts_please_select_add_type);
					}
					dialog.show();
				}

			}
		});

		if (null!=preselected && !preselected.isEmpty()){
			Collections.sort(preselected, new OAContactsSelectedOrderCollections());
			adapter.setList(preselected);
			tvSelectedCount.setText(getString(R.string.oa_contacts_selected_format, preselected.size()));
			uiProgress.loadingSuccess();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == 10001) {
				List<OAContactsSelected> list = adapter.getList();
				List<OAContactsSelected> items2 = ListUtils.selectedStaticList;
				if (mode == 1) {

					int type = addType;
					List<OAContactsSelected> tmp = new ArrayList<>();
					if(null != list) {
						for (OAContactsSelected obj : list) {
							if (type != obj.getType()) {
								tmp.add(obj);
							}
						}
					}
					if (CollectionUtils.isNotEmpty(items2)) {
						tmp.addAll(items2);
					}

					Collections.sort(tmp, new OAContactsSelectedOrderCollections());
					adapter.setList(tmp);
					tvSelectedCount.setText(getString(R.string.oa_contacts_selected_format, tmp.size()));
					if(CollectionUtils.isNotEmpty(tmp)) {
						uiProgress.loadingSuccess();
					}else {
						uiProgress.loadingSuccessButEmpty(R.drawable.uikit_blankpage_empty_icon, getString(R.string.oa_contacts_no_choice_yet), null);
					}
				} else {
					if (CollectionUtils.isNotEmpty(items2)) {
						if(null == list) {
							list = items2;
						}else {
							list.addAll(0, items2);
						}
						Collections.sort(list, new OAContactsSelectedOrderCollections());
						adapter.setList(list);
						uiProgress.loadingSuccess();
						tvSelectedCount.setText(getString(R.string.oa_contacts_selected_format, list.size()));
					}
				}
			}
		}else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void finish() {
		List<OAContactsSelected> items = adapter.getList();
		if(null != items && !items.isEmpty()) {
			ListUtils.selectedStaticList = new ArrayList<>(items);
			setResult(RESULT_OK);
		}
		super.finish();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void getWaterMarkText(OAWaterMarkText evt){
		if(isFinishing()){
			return;
		}
		ContactHelper.setWaterMarkText(evt.getWaterMark(), rvList);
	}

	@Override
	public void todoAfterNetworkBlocked() {

	}

	@Override
	public void todoAfterEmpty() {

	}

	@Override
	public void todoAfterError() {

	}
}
