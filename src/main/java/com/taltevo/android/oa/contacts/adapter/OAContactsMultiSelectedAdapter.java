/*
 * Lists the entries chosen in the contact pickers and supplies the static helpers the pickers
 * share: the type name, the shown name and the key of an entry. Keys carry the type and the ids,
 * so entries built from different objects match by key, which is how a picker marks what was
 * already chosen. Delete clicks only go to the listener; the adapter drops a row only when remove
 * is called.
 */
package com.taltevo.android.oa.contacts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.rest.organization_v6.JobLevelDTO;
import com.taltevo.rest.organization_v6.JobPositionDTO;

import java.util.List;

/**
 * A selection of the contact pickers, one row an entry: its type, its name and a delete button (none on an entry
 * of select status 3, which stays chosen).
 */
public class OAContactsMultiSelectedAdapter extends RecyclerView.Adapter<OAContactsMultiSelectedAdapter.Holder> {
    /**
     * Indexed by type minus one: department, label, employee, job level, job position.
     */
    private static final int[] TYPE_NAMES = {R.string.oa_contacts_department, R.string.oa_contacts_label,
            R.string.oa_contacts_employees, R.string.contacts_rank, R.string.oa_contacts_station};

    public interface OnDeleteClickListener {
        void onDeleteClick(OAContactsSelected selected, int position);
    }

    private List<OAContactsSelected> list;
    private OnDeleteClickListener onDeleteClickListener;

    /** The name of a type of entries (1 department ... 5 job position). */
    public static String getTypeName(Context context, int type) {
        // Type must be 1 to 5; any other value falls outside the array and throws.
        return context.getString(TYPE_NAMES[type - 1]);
    }

    /** What the entry shows: its name (a job position with its department). */
    public static String getName(OAContactsSelected selected) {
        // Any type other than 1 to 4 is read as a job position; a position named Engineer in
        // department Sales shows as "Engineer - Sales".
        switch (selected.getType()) {
            case 1:
                return selected.getOrganizationDTO().getName();
            case 2:
                return selected.getLabel().getLabelDTO().getName();
            case 3:
                return selected.getContactInfoDTO().getName();
            case 4:
                return selected.getJobLevel().getJobLevelDTO().getName();
            default:
                JobPositionDTO position = selected.getJobPositionDTO();
                return position.getName() + " - " + position.getDepartmentName();
        }
    }

    /** What tells the entry apart from others: its type and its id. */
    public static String getKey(OAContactsSelected selected) {
        switch (selected.getType()) {
            case 1:
                return "1:" + selected.getOrganizationDTO().getId();
            case 2:
                return "2:" + selected.getLabel().getLabelDTO().getId();
            case 3:
                // Employees are keyed by detail id, not by user id.
                return "3:" + selected.getContactInfoDTO().getDetailId();
            case 4:
                JobLevelDTO level = selected.getJobLevel().getJobLevelDTO();
                // A job level is named by group id and level together, so level 3 of group 7 gives
                // "4:7/3".
                return "4:" + level.getJobLevelGroupId() + "/" + level.getLevel();
            default:
                return getPositionKey(selected.getJobPositionDTO().getId(), selected.getJobPositionDTO().getDepartmentId());
        }
    }

    public static String getPositionKey(Long jobPositionId, Long departmentId) {
        // The ids are Long, so a null one is written out as "null", as in "5:12/null".
        return "5:" + jobPositionId + "/" + departmentId;
    }

    public List<OAContactsSelected> getList() {
        return list;
    }

    public void setList(List<OAContactsSelected> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Found by indexOf, so by the entry's equals; an entry not in the list is ignored.
     */
    public void remove(OAContactsSelected selected) {
        int position = list.indexOf(selected);
        if (position >= 0) {
            list.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_oa_contacts_multi_selected, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        OAContactsSelected selected = list.get(position);
        holder.tvType.setText(getTypeName(holder.itemView.getContext(), selected.getType()));
        holder.tvName.setText(getName(selected));
        // Entries of select status 3 cannot be removed from here.
        holder.tvDelete.setVisibility(selected.getSelectStatus() == 3 ? View.GONE : View.VISIBLE);
        holder.tvDelete.setOnClickListener(v -> {
            if (onDeleteClickListener != null) {
                // The position is read at click time, since removals after binding shift the rows.
                onDeleteClickListener.onDeleteClick(selected, holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero rows until setList is called.
        return list == null ? 0 : list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView tvType;
        final TextView tvName;
        final TextView tvDelete;

        Holder(View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tv_type);
            tvName = itemView.findViewById(R.id.tv_name);
            tvDelete = itemView.findViewById(R.id.tv_delete);
        }
    }
}
