package com.taltevo.android.vendor.module.rental.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.support.json.JSONException;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.customsp.rest.rentalv2.RentalBriefOrderDTO;
import com.taltevo.customsp.rest.rentalv2.SiteBillStatus;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class VIPReserveAdapter extends BaseAdapter {
    public List<RentalBriefOrderDTO> orders;

    public VIPReserveAdapter(Context context, List<RentalBriefOrderDTO> orders) {
        this.orders = orders;
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public RentalBriefOrderDTO getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_recharge_record, parent, false);
        }

        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        if (null == viewHolder) {
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        viewHolder.bindView(getItem(position));

        return convertView;
    }

    public static class ViewHolder {
        public final SimpleDateFormat dateFormat = new SimpleDateFormat(StringFog.decrypt(""), Locale.CHINA);
        public final DecimalFormat amountFormat = new DecimalFormat(StringFog.decrypt(""));

        public TextView plateNumberView;
        public TextView orderStatusView;
        public TextView amountView;
        public TextView rechargeTimeView;
        private final Drawable defaultStatusBackground;
        private final ColorStateList defaultStatusColors;

        public ViewHolder(View itemView) {
            plateNumberView = itemView.findViewById(R.id.tv_plate_number);
            orderStatusView = itemView.findViewById(R.id.tv_order_status);
            amountView = itemView.findViewById(R.id.tv_amount);
            rechargeTimeView = itemView.findViewById(R.id.tv_recharge_time);
            defaultStatusBackground = orderStatusView.getBackground();
            defaultStatusColors = orderStatusView.getTextColors();
        }

        public void bindView(RentalBriefOrderDTO briefOrderDTO) {

            if (!Utils.isNullString(briefOrderDTO.getCustomObject())) {
                try {
                    JSONObject jsonObject = new JSONObject(briefOrderDTO.getCustomObject());
                    String plateNumber = jsonObject.optString(StringFog.decrypt(""));
                    plateNumberView.setText(plateNumber);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                plateNumberView.setText("");
            }

            orderStatusView.setText("");
            orderStatusView.setBackground(defaultStatusBackground);
            orderStatusView.setTextColor(defaultStatusColors);
            if (null != briefOrderDTO.getStatus()) {
                SiteBillStatus siteBillStatus = SiteBillStatus.fromCode(briefOrderDTO.getStatus());
                if (null != siteBillStatus) {
                    switch (siteBillStatus) {
                        case FAIL:
                            orderStatusView.setText(R.string.order_canceled);
                            orderStatusView.setBackgroundResource(R.drawable.sdk_circle_gray_light_with_stroke_small_radius);
                            orderStatusView.setTextColor(ContextCompat.getColor(orderStatusView.getContext(), R.color.sdk_color_gray_light));
                            break;
                        case PAYINGFINAL:
                            orderStatusView.setText(R.string.reservation_to_be_pay);
                            orderStatusView.setBackgroundResource(R.drawable.sdk_circle_red_with_stroke_small_radius);
                            orderStatusView.setTextColor(ContextCompat.getColor(orderStatusView.getContext(), R.color.sdk_color_red));
                            break;
                        case SUCCESS:
                            orderStatusView.setText(R.string.reservation_to_be_used);
                            orderStatusView.setBackgroundResource(R.drawable.sdk_circle_blue_with_stroke_small_radius);
                            orderStatusView.setTextColor(ContextCompat.getColor(orderStatusView.getContext(), R.color.sdk_color_099));
                            break;
                        case OWING_FEE:
                            orderStatusView.setText(R.string.owing_money);
                            orderStatusView.setBackgroundResource(R.drawable.sdk_circle_orange_with_stroke_small_radius);
                            orderStatusView.setTextColor(ContextCompat.getColor(orderStatusView.getContext(), R.color.sdk_color_orange));
                            break;
                        case COMPLETE:
                            orderStatusView.setText(R.string.order_completed);
                            orderStatusView.setBackgroundResource(R.drawable.sdk_circle_gray_light_with_stroke_small_radius);
                            orderStatusView.setTextColor(ContextCompat.getColor(orderStatusView.getContext(), R.color.sdk_color_gray_light));
                            break;
                        case REFUNDED:
                            orderStatusView.setText(R.string.order_refunded);
                            orderStatusView.setBackgroundResource(R.drawable.sdk_circle_gray_light_with_stroke_small_radius);
                            orderStatusView.setTextColor(ContextCompat.getColor(orderStatusView.getContext(), R.color.sdk_color_gray_light));
                            break;
                        case APPROVING:
                            orderStatusView.setText(R.string.waiting_for_approval);
                            orderStatusView.setBackgroundResource(R.drawable.sdk_circle_red_with_stroke_small_radius);
                            orderStatusView.setTextColor(ContextCompat.getColor(orderStatusView.getContext(), R.color.sdk_color_red));
                            break;
                        case IN_USING:
                            orderStatusView.setText(R.string.reservation_in_the_use);
                            orderStatusView.setBackgroundResource(R.drawable.sdk_circle_blue_with_stroke_small_radius);
                            orderStatusView.setTextColor(ContextCompat.getColor(orderStatusView.getContext(), R.color.sdk_color_099));
                            break;
                        default:
                            break;
                    }
                }
            }

            if (null != briefOrderDTO.getTotalAmount()) {
                amountView.setText(amountView.getContext().getString(R.string.price_cny, amountFormat.format(briefOrderDTO.getTotalAmount())));
            }

            if (null != briefOrderDTO.getCreateTime()) {
                rechargeTimeView.setText(dateFormat.format(briefOrderDTO.getCreateTime()));
            }
        }
    }
}
