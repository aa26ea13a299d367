/*
 * Shows the moment feed in a RecyclerView as one message-count header, the moments, a progress row
 * and a loading footer, so the adapter always reports three rows more than its data list. The
 * load-status constants double as view types: getItemViewType maps a position to one,
 * onCreateViewHolder picks a holder from it, and onBindViewHolder binds by holder class. Incoming
 * MomentDTO lists are converted through OADisposeUtils in setData and addData, and getList
 * converts them back. Status and progress changes refresh only the two trailing rows.
 */
package com.taltevo.android.oa.associates.adapter;

import static com.taltevo.android.oa.associates.OAAssociatesConstants.LOAD_END_TIP;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.oa.associates.adapter.holder.OAAssociatesMainHolder;
import com.taltevo.android.oa.associates.adapter.holder.OAAssociatesMianMsgHolder;
import com.taltevo.android.oa.associates.bean.MomentDisposeDTO;
import com.taltevo.android.oa.associates.utils.OADisposeUtils;
import com.taltevo.android.oa.base.holder.LoadingHolder;
import com.taltevo.android.oa.base.holder.ProgressHolder;
import com.taltevo.android.sdk.widget.Preferences;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.rest.enterprisemoment.MomentDTO;
import com.taltevo.rest.user.SystemInfoResponse;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class OAAssociatesMainAdapter extends RecyclerView.Adapter {
    public BaseFragmentActivity activity;
    public OAAssociatesMianMsgHolder.OnItemClickListener mainMsgListener;

    // 加载状态(加载中、加载错误、加载完成、已加载全部)
    public static final int COMPLETED = 0;
    public static final int LOADING = 1;
    public static final int ERROR = 2;
    public static final int LOADEND = 3;
    public static final int UNLOAD = 4;

    public List<MomentDisposeDTO> list;
    public String apiKey;
    public int status;
    public long appId;
    public OAAssociatesMainHolder.OnItemClickListener listener;
    // 加载失败监听事件
    public LoadingHolder.OnItemClickListener errorClickListener;

    public ProgressHolder.Callback callback;
    public int mProgressStatus;
    public long msgCount;

    public boolean isAdmin;
    public final OADisposeUtils mDisposeUtils;
    public List<String> mIgnoreParameters;
    /**
     * Field initializers run before the constructor body, so this is already set when the
     * constructor creates mDisposeUtils.
     */
    public Long mOrganizationId = WorkbenchHelper.getOrgId();

    public RequestOptions mRequestOptions;
    public final RequestOptions mCircleOptions;
    public DrawableTransitionOptions mDrawableTransitionOptions;
    public int mAvatarSize;
    public RecyclerView.RecycledViewPool mSharedPool = new RecyclerView.RecycledViewPool();

    /**
     * Source-only IntDef that limits updateStatus to the five status constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({COMPLETED, LOADING, ERROR, LOADEND, UNLOAD})
    public @interface Status{

    }

    //设置消息数量
    public void setMsgCount(long count) {
        // Only stores the value; the header shows it on its next bind.
        this.msgCount = count;
    }


    public OAAssociatesMainAdapter(BaseFragmentActivity activity, ProgressHolder.Callback callback) {
        this.activity = activity;
        this.callback = callback;
        // Glide options are built once here and handed to every moment holder rather than rebuilt
        // per bind.
        mRequestOptions = RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.dp2px(activity, 1)))
                .placeholder(R.drawable.shape_oa_associates_pic_bg);
        mCircleOptions = RequestOptions.bitmapTransform(new CircleCrop());
        mDrawableTransitionOptions = DrawableTransitionOptions.withCrossFade();
        mAvatarSize = DensityUtils.dp2px(activity, 23);
        // Must run before mDisposeUtils is created, because it fills the mIgnoreParameters list
        // that OADisposeUtils receives.
        initData();
        mDisposeUtils = new OADisposeUtils(activity, mOrganizationId, mIgnoreParameters);
    }

    private void initData() {
        mIgnoreParameters = new ArrayList<>();
        SystemInfoResponse info = Preferences.getUserSystemInfo(activity);
        // Each level is checked, so missing info, a missing cache config or an empty list all
        // leave mIgnoreParameters empty.
        if (info != null && info.getContentCacheConfig() != null
                && CollectionUtils.isNotEmpty(info.getContentCacheConfig().getIgnoreParameters())) {
            mIgnoreParameters.addAll(info.getContentCacheConfig().getIgnoreParameters());
        }
    }

    public void addData(List<MomentDTO> addList) {
        // A null or empty list falls back to a full reset through setData.
        if (CollectionUtils.isEmpty(list)) {
            setData(addList);
            return;
        }
        List<MomentDisposeDTO> momentDisposeDTOs = mDisposeUtils.getMomentDisposeDTOs(addList);
        list.addAll(momentDisposeDTOs);
        // Start is the first new row, shifted by one for the header: with 5 items and 3 added,
        // list.size() is 8, so 8 + 0 + 1 - 3 = 6, the row after the old items at 1..5.
        notifyItemRangeInserted(list.size() + COMPLETED + LOADING - addList.size(), addList.size());
    }

    public void setData(List<MomentDTO> list) {
        // Replaces the list wholesale with converted items and redraws every row.
        this.list = mDisposeUtils.getMomentDisposeDTOs(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        if (viewType == LOADING) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.oa_associates_main_item, parent, false);
            return new OAAssociatesMainHolder(itemView, activity,mRequestOptions,mCircleOptions,mDrawableTransitionOptions,mAvatarSize);
        } else if (viewType == ERROR) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.oa_associates_main_msg_item, parent, false);
            return new OAAssociatesMianMsgHolder(itemView);
        } else if(viewType == LOADEND){
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_progress_item, parent, false);
            return new ProgressHolder(itemView, callback);
        }
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.loading_holder, parent, false);
        return new LoadingHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,  int position) {
        // Moment rows start at position 1 because the message header sits at 0, hence position -
        // 1.
        if (holder instanceof OAAssociatesMainHolder) {
            ((OAAssociatesMainHolder) holder).bindData(list.get(position - 1),apiKey,isAdmin,appId);
            ((OAAssociatesMainHolder) holder).setOnItemClickListener(listener);
        } else if (holder instanceof LoadingHolder) {
            // The footer shows the load status only when mProgressStatus equals 2; any other value
            // hides it regardless of status.
            if (mProgressStatus == 2) {
                switch (status) {
                    case COMPLETED:
                    default:
                        ((LoadingHolder) holder).completed();
                        break;
                    case LOADING:
                        ((LoadingHolder) holder).loading();
                        break;
                    case LOADEND:
                        ((LoadingHolder) holder).loadEnd(LOAD_END_TIP);
                        break;
                    case ERROR:
                        ((LoadingHolder) holder).error();
                        break;
                    case UNLOAD:
                        ((LoadingHolder) holder).completedAndHideLoading();
                        break;
                }
            } else {
                ((LoadingHolder) holder).loadEndAndHide();
            }
            ((LoadingHolder) holder).setOnItemClickListener(errorClickListener);
        } else if(holder instanceof OAAssociatesMianMsgHolder) {
            ((OAAssociatesMianMsgHolder) holder).bindData(msgCount);
            ((OAAssociatesMianMsgHolder) holder).setOnItemClickListener(mainMsgListener);
        } else if(holder instanceof ProgressHolder) {
            ((ProgressHolder) holder).bindData(mProgressStatus);
        }
    }

    public void setOnItemClickListener(OAAssociatesMainHolder.OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnErrorClickListener(LoadingHolder.OnItemClickListener errorClickListener) {
        this.errorClickListener = errorClickListener;
    }

    public void setOnMsgRecordListenter(OAAssociatesMianMsgHolder.OnItemClickListener listener) {
        this.mainMsgListener = listener;
    }

    public void setAppId(long appId) {
        this.appId = appId;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getApiKey() {
        return apiKey;
    }

    @Override
    public int getItemCount() {
        // These locals shadow the static base and offset with the same values; the extra 3 rows
        // are header, progress row and footer, so an empty or null list still gives 3.
        int count = 0, base = 2, offset = 1;
        if (list != null) {
            count += list.size();
        }
        //count要加上动态消息条目、进度条目以及加载更多条目
        return count + base + offset;
    }

    @Override
    public int getItemViewType(int position) {
        // With n items the count is n + 3, so lastIndex is n + 1, the progress row, and n + 2 is
        // the footer.
        int lastIndex = getItemCount() - base;
        int firstIndex = COMPLETED;
        if (list != null && list.size() > 0) {
            if (position == firstIndex) {
                return ERROR;
            } else if (position < lastIndex) {
                return LOADING;
            } else if (position == lastIndex) {
                return LOADEND;
            }
            return UNLOAD;
        }
        // Without data, 3 rows remain: header at 0, progress row at 1, footer at 2.
        if (position == firstIndex) {
            return ERROR;
        } else if (position == lastIndex) {
            return LOADEND;
        }
        return UNLOAD;
    }

    public void updateStatus(@Status int status){
        this.status = status;
        // getItemCount() - 1 is always the loading footer, the only row bound from status.
        notifyItemChanged(getItemCount()-offset);
    }


    /**
     * Moment rows are bound with isAdmin, so all rows are redrawn.
     */
    public void setIsAdmin(boolean isAdmin) {
        this.isAdmin = isAdmin;
        notifyDataSetChanged();
    }

    /**
     * Converts back to MomentDTO on each call, so the result is built from list rather than being
     * list itself; null when no data has been set.
     */
    public List<MomentDTO> getList() {
        if (list != null) {
            return mDisposeUtils.getMomentDTOs(list);
        }
        return null;
    }

    public int getDataCount() {
        return list == null ? 0 : list.size();
    }

    public int getStatus() {
        return status;
    }

    /**
     * getItemCount() - base gives the progress row and getItemCount() - offset the footer.
     */
    private static final int base = 2;
    private static final int offset = 1;

    public void removePosition(int position) {
        // Adds 1 for the header to turn a data index into an adapter position; it only notifies,
        // and list itself is not changed here.
        notifyItemRemoved(position + base - 1);
    }

    public void updateProgressStatus(int status) {
        this.mProgressStatus = status;
        // Both trailing rows are refreshed because the footer's binding also depends on
        // mProgressStatus.
        notifyItemChanged(getItemCount() - base);
        notifyItemChanged(getItemCount() - offset);
    }
}
