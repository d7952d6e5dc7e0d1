/*
 * Shows a list of Setting objects as header and data rows, each row's description text and color
 * chosen by the setting's id and kind. getItemViewType turns a setting whose id text equals a
 * VIEW_TYPES name into that type and any other id into DATA. onCreateViewHolder maps that ordinal
 * back to a layout. Binding also decides the divider from the next row's type. Tapping a data row
 * opens SettingDetailsActivity with that Setting as the "setting" extra.
 */
package com.soldarel.protectus.fragments.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldarel.protectus.R;
import com.soldarel.protectus.activities.SettingDetailsActivity;
import com.soldarel.protectus.models.settings.ExtraBooleanSetting;
import com.soldarel.protectus.models.settings.ExtraIntSetting;
import com.soldarel.protectus.models.settings.Setting;
import com.soldarel.protectus.utils.Utils;

import java.util.List;

public class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.ViewHolder> {

    private Context mContext;
    private final List<Setting> mValues;
    private final Utils utils;

    private enum VIEW_TYPES {
        HEADER,
        DATA
    }

    public SettingsAdapter(Context context, List<Setting> items, final Utils utils) {
        mContext = context;
        mValues = items;
        this.utils = utils;
    }

    @Override
    public SettingsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewTypeEnumIndex) {
        View view;
        // The int is an ordinal from getItemViewType and indexes VIEW_TYPES directly; an
        // out-of-range value would throw here.
        VIEW_TYPES viewTypeEnum = VIEW_TYPES.values()[viewTypeEnumIndex];
        switch (viewTypeEnum){
            case DATA:
                view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_setting, parent, false);
                break;
            case HEADER:
                view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_setting_header, parent, false);
                break;
            default:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_setting, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        try {
            // valueOf throws IllegalArgumentException for any id name other than HEADER or DATA,
            // so every ordinary setting falls into the catch and becomes DATA.
            VIEW_TYPES viewTypeEnum = VIEW_TYPES.valueOf(mValues.get(position).getId().toString());
            return viewTypeEnum.ordinal();
        } catch (IllegalArgumentException ex) {
            return VIEW_TYPES.DATA.ordinal();
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);
        int viewType = getItemViewType(position);
        Setting item = holder.mItem;
        holder.settingName.setText(holder.mItem.getName());
        // A divider shows only on a row that is neither first nor last and is not followed by a
        // header. With five rows and a header at index 3, index 2 hides its divider and index 1
        // shows it.
        if (position != 0 && position + 1 < mValues.size() && getItemViewType(position + 1) != VIEW_TYPES.HEADER.ordinal() )
            holder.rowDivider.setVisibility(View.VISIBLE);
        else
            holder.rowDivider.setVisibility(View.GONE);

        // The header layout may lack a description, in which case the binding left this null and
        // the whole block is skipped.
        if (holder.settingDesc != null) {
            // Color and animation are reset first because holders are recycled; otherwise a row
            // that blinked red for enabled mute would keep doing so when reused.
            holder.settingDesc.setTextColor(holder.gray);
            holder.settingDesc.clearAnimation();
            if (item.getId().equals(Setting.Type.SMS) || item.getId().equals(Setting.Type.CALL)){
                if (item.getEnabled()) {
                    ExtraIntSetting setting = (ExtraIntSetting) item;
                    Integer quota = setting.getExtra();
                    // A null quota means no limit and is shown as the infinity sign instead of a
                    // number.
                    holder.settingDesc.setText((quota == null ? "\u221e" : quota.toString()) + " " + mContext.getString(R.string.settings_smsLeft));
                } else
                    holder.settingDesc.setText(mContext.getString(R.string.common_disabled));
            } else if (item.getId().equals(Setting.Type.MUTE)) {
                holder.settingDesc.setText(mContext.getString(item.getEnabled() ? R.string.common_enabled: R.string.common_disabled));
                if (item.getEnabled()) {
                    Animation blinkAnimation  = AnimationUtils.loadAnimation(mContext, R.anim.blink);
                    holder.settingDesc.startAnimation(blinkAnimation);
                    holder.settingDesc.setTextColor(holder.red);
                }
            } else if (item.getId().equals(Setting.Type.SPEED_LIMIT)) {
                ExtraIntSetting setting = (ExtraIntSetting) item;
                holder.settingDesc.setText(utils.createLocalSpeedString(setting.getExtra()));
            } else if (item.getId().equals(Setting.Type.UNITS)) {
                int resId = item.getEnabled() ? R.string.settings_unitsMetric : R.string.settings_unitsImperial;
                holder.settingDesc.setText(mContext.getString(resId));
            } else if (item.getId().equals(Setting.Type.LOCK_CIRCLE_RADIUS)) {
                int resId;
                    // A true extra picks the small radius label, and false picks the normal one.
                    resId = ((ExtraBooleanSetting) item).getExtra() ?
                             R.string.settings_lockCircleRadiusSmall:
                             R.string.settings_lockCircleRadiusNormal;
                    holder.settingDesc.setText(mContext.getString(resId));
            } else if (item instanceof ExtraIntSetting) {
                Integer extra = ((ExtraIntSetting) item).getExtra();
                holder.settingDesc.setText(String.valueOf(extra));
            } else {
                // Remaining settings are on/off switches, shown as green enabled text or gray
                // disabled text.
                holder.settingDesc.setText(mContext.getString(item.getEnabled() ? R.string.common_enabled : R.string.common_disabled));
                holder.settingDesc.setTextColor(item.getEnabled() ? holder.green : holder.gray);
            }
        }

        if (viewType == VIEW_TYPES.DATA.ordinal()) {
            // Only data rows set an icon, since the header layout may not contain one.
            holder.settingIcon.setImageResource(item.getIconId());
        }

        if (viewType == VIEW_TYPES.DATA.ordinal()){
            holder.mView.setOnClickListener((v) -> {
                Intent intent = new Intent(mContext,  SettingDetailsActivity.class);
                intent.putExtra("setting", item);
                // This flag brings an existing SettingDetailsActivity in the task to the front
                // instead of stacking another.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                mContext.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        @BindColor(R.color.light_green)
        int green;
        @BindColor(R.color.gray)
        int gray;
        @BindColor(R.color.red)
        int red;
        private final View mView;
        @BindView(R.id.setting_name)
        protected TextView settingName;
        @BindView(R.id.setting_desc)
        protected TextView settingDesc;
        @BindView(R.id.setting_icon)
        protected ImageView settingIcon;
        @BindView(R.id.setting_row_divider)
        View rowDivider;
        private Setting mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, view);
        }
        @Override
        public String toString() {
            return super.toString();
        }
    }
}
