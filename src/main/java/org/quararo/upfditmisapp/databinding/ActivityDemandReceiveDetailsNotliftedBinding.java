/*
 * Ties every view of one screen layout to a typed final field, so callers reach them without
 * repeated lookups. Control enters through either inflate overload, which inflates the layout
 * resource and hands the new root to bind. bind looks up each required child id in a fixed order
 * and stops at the first one that is absent or null. In that case it throws a NullPointerException
 * naming the resource id; otherwise it passes every found view to the private constructor. All
 * fields are assigned once there and never reassigned, and getRoot exposes the root view the
 * instance was built around.
 */
package org.quararo.upfditmisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.quararo.upfditmisapp.R;

/**
 * A view binding for activity_demand_receive_details_notlifted.xml using Jetpack ViewBinding.
 * Holds references to views in the demand receive details UI by generated field name.
 */
public final class ActivityDemandReceiveDetailsNotliftedBinding implements ViewBinding {

    /**
     * The same view object that bind received, narrowed to RelativeLayout by the cast at the
     * constructor call. A layout whose top-level element is some other view class fails with
     * ClassCastException before any instance exists.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The capital first letter follows the resource id R.id.EditReceiverMobile as written. This
     * wrapper and edtReceiverMobile are found by two distinct ids and stored separately, so
     * renaming either id in the layout changes or removes its field independently.
     */
    @NonNull
    public final TextInputLayout EditReceiverMobile;

    @NonNull
    public final TextInputLayout EditReceiverName;

    @NonNull
    public final TextView block;

    /**
     * Ids written with underscores become camelCase fields, so block_name is exposed as blockName.
     * Renaming an id therefore renames the field, and every caller that uses it must follow.
     */
    @NonNull
    public final TextView blockName;

    @NonNull
    public final CardView cardCp1;

    @NonNull
    public final TextView deliveryDate;

    @NonNull
    public final TextView deliveryDate1;

    @NonNull
    public final TextView demandNo;

    @NonNull
    public final TextView deptname;

    @NonNull
    public final TextView deptname1;

    @NonNull
    public final TextView district;

    @NonNull
    public final TextInputEditText edtReceiverMobile;

    @NonNull
    public final TextInputEditText edtReceiverName;

    @NonNull
    public final TextView gpnp;

    @NonNull
    public final TextView gpnpName;

    @NonNull
    public final GridLayout gridQrcp1;

    /**
     * Unlike most of its numbered grid_qrcp neighbours, this one is typed LinearLayout, because
     * the layout view at grid_qrcp10 is bound as a LinearLayout. gridQrcp8 is the other such case.
     */
    @NonNull
    public final LinearLayout gridQrcp10;

    @NonNull
    public final GridLayout gridQrcp2;

    @NonNull
    public final GridLayout gridQrcp3;

    @NonNull
    public final GridLayout gridQrcp4;

    @NonNull
    public final GridLayout gridQrcp5;

    @NonNull
    public final GridLayout gridQrcp6;

    @NonNull
    public final GridLayout gridQrcp7;

    @NonNull
    public final LinearLayout gridQrcp8;

    @NonNull
    public final GridLayout gridQrcp9;

    @NonNull
    public final GridLayout gridQrcp91;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final TextView imgN1;

    @NonNull
    public final TextView imgN11;

    @NonNull
    public final TextView imgN2;

    @NonNull
    public final TextView imgN22;

    @NonNull
    public final TextView imgN3;

    @NonNull
    public final TextView imgN33;

    @NonNull
    public final TextView imgN44;

    /**
     * The single GridView on the screen. Callers must give it an adapter themselves, since nothing
     * here sets one.
     */
    @NonNull
    public final GridView mGridView;

    @NonNull
    public final TextView nurseryName;

    @NonNull
    public final TextView nurseryName1;

    @NonNull
    public final TextView officeMobile;

    @NonNull
    public final TextView officeMobile1;

    @NonNull
    public final TextView officeName;

    @NonNull
    public final TextView officeName1;

    @NonNull
    public final TextView officerName;

    @NonNull
    public final TextView officerName1;

    @NonNull
    public final TextView range;

    @NonNull
    public final TextView rangeName;

    /**
     * A RelativeLayout found by id rl_cp1 inside the tree. It is a separate object from rootView,
     * even though both share the same class.
     */
    @NonNull
    public final RelativeLayout rlCp1;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView textinfo;

    @NonNull
    public final TextView textinfo1;

    @NonNull
    public final TextView textinfo11;

    @NonNull
    public final TextView totalPlants;

    @NonNull
    public final TextView totalPlants1;

    /**
     * Private, so instances come only from bind, and only after every argument has been found
     * non-null. Parameters appear in the same order as the fields and as the lookups in bind.
     */
    private ActivityDemandReceiveDetailsNotliftedBinding(@NonNull RelativeLayout rootView,
                                                          @NonNull TextInputLayout EditReceiverMobile,
                                                          @NonNull TextInputLayout EditReceiverName,
                                                          @NonNull TextView block,
                                                          @NonNull TextView blockName,
                                                          @NonNull CardView cardCp1,
                                                          @NonNull TextView deliveryDate,
                                                          @NonNull TextView deliveryDate1,
                                                          @NonNull TextView demandNo,
                                                          @NonNull TextView deptname,
                                                          @NonNull TextView deptname1,
                                                          @NonNull TextView district,
                                                          @NonNull TextInputEditText edtReceiverMobile,
                                                          @NonNull TextInputEditText edtReceiverName,
                                                          @NonNull TextView gpnp,
                                                          @NonNull TextView gpnpName,
                                                          @NonNull GridLayout gridQrcp1,
                                                          @NonNull LinearLayout gridQrcp10,
                                                          @NonNull GridLayout gridQrcp2,
                                                          @NonNull GridLayout gridQrcp3,
                                                          @NonNull GridLayout gridQrcp4,
                                                          @NonNull GridLayout gridQrcp5,
                                                          @NonNull GridLayout gridQrcp6,
                                                          @NonNull GridLayout gridQrcp7,
                                                          @NonNull LinearLayout gridQrcp8,
                                                          @NonNull GridLayout gridQrcp9,
                                                          @NonNull GridLayout gridQrcp91,
                                                          @NonNull ImageView imageView1,
                                                          @NonNull ImageView imageView2,
                                                          @NonNull ImageView imageView3,
                                                          @NonNull TextView imgN1,
                                                          @NonNull TextView imgN11,
                                                          @NonNull TextView imgN2,
                                                          @NonNull TextView imgN22,
                                                          @NonNull TextView imgN3,
                                                          @NonNull TextView imgN33,
                                                          @NonNull TextView imgN44,
                                                          @NonNull GridView mGridView,
                                                          @NonNull TextView nurseryName,
                                                          @NonNull TextView nurseryName1,
                                                          @NonNull TextView officeMobile,
                                                          @NonNull TextView officeMobile1,
                                                          @NonNull TextView officeName,
                                                          @NonNull TextView officeName1,
                                                          @NonNull TextView officerName,
                                                          @NonNull TextView officerName1,
                                                          @NonNull TextView range,
                                                          @NonNull TextView rangeName,
                                                          @NonNull RelativeLayout rlCp1,
                                                          @NonNull ScrollView scrollView,
                                                          @NonNull TextView textinfo,
                                                          @NonNull TextView textinfo1,
                                                          @NonNull TextView textinfo11,
                                                          @NonNull TextView totalPlants,
                                                          @NonNull TextView totalPlants1) {
        // Plain field copies with no checks, because bind has already rejected nulls. Many
        // parameters share the type TextView, so swapping two arguments at the call in bind would
        // still compile while silently showing data in the wrong view.
        this.rootView = rootView;
        this.EditReceiverMobile = EditReceiverMobile;
        this.EditReceiverName = EditReceiverName;
        this.block = block;
        this.blockName = blockName;
        this.cardCp1 = cardCp1;
        this.deliveryDate = deliveryDate;
        this.deliveryDate1 = deliveryDate1;
        this.demandNo = demandNo;
        this.deptname = deptname;
        this.deptname1 = deptname1;
        this.district = district;
        this.edtReceiverMobile = edtReceiverMobile;
        this.edtReceiverName = edtReceiverName;
        this.gpnp = gpnp;
        this.gpnpName = gpnpName;
        this.gridQrcp1 = gridQrcp1;
        this.gridQrcp10 = gridQrcp10;
        this.gridQrcp2 = gridQrcp2;
        this.gridQrcp3 = gridQrcp3;
        this.gridQrcp4 = gridQrcp4;
        this.gridQrcp5 = gridQrcp5;
        this.gridQrcp6 = gridQrcp6;
        this.gridQrcp7 = gridQrcp7;
        this.gridQrcp8 = gridQrcp8;
        this.gridQrcp9 = gridQrcp9;
        this.gridQrcp91 = gridQrcp91;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imgN1 = imgN1;
        this.imgN11 = imgN11;
        this.imgN2 = imgN2;
        this.imgN22 = imgN22;
        this.imgN3 = imgN3;
        this.imgN33 = imgN33;
        this.imgN44 = imgN44;
        this.mGridView = mGridView;
        this.nurseryName = nurseryName;
        this.nurseryName1 = nurseryName1;
        this.officeMobile = officeMobile;
        this.officeMobile1 = officeMobile1;
        this.officeName = officeName;
        this.officeName1 = officeName1;
        this.officerName = officerName;
        this.officerName1 = officerName1;
        this.range = range;
        this.rangeName = rangeName;
        this.rlCp1 = rlCp1;
        this.scrollView = scrollView;
        this.textinfo = textinfo;
        this.textinfo1 = textinfo1;
        this.textinfo11 = textinfo11;
        this.totalPlants = totalPlants;
        this.totalPlants1 = totalPlants1;
    }

    /**
     * Narrows the View that ViewBinding declares to RelativeLayout, so callers get the concrete
     * root type without a cast. This is the view an activity passes to setContentView.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is created detached and without layout params
     * from any container. The caller must attach getRoot() itself, for example through
     * setContentView.
     */
    @NonNull
    public static ActivityDemandReceiveDetailsNotliftedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Lets the caller choose a container and whether the new root joins it right away. When
     * attachToParent is false, parent is used only to size the root's layout params.
     */
    @NonNull
    public static ActivityDemandReceiveDetailsNotliftedBinding inflate(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup parent,
                                                                        boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. This keeps
        // the return value as the layout's own root, rather than the parent that inflate would
        // otherwise return, so bind always searches the right tree.
        View root = inflater.inflate(R.layout.activity_demand_receive_details_notlifted, parent, false);
        // Attaching is done by hand here. As a precondition, parent must be non-null whenever
        // attachToParent is true, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attachment. The same lookups therefore run whether or not the
        // root is already in a container.
        return bind(root);
    }

    /**
     * Works on any view whose tree contains all the required ids, including one inflated
     * elsewhere. Lookups run top to bottom, and the first failure ends the search, so only the
     * earliest missing id is ever reported. A root that is not a RelativeLayout passes every
     * lookup and then fails at the cast.
     */
    @NonNull
    public static ActivityDemandReceiveDetailsNotliftedBinding bind(@NonNull View rootView) {
        // Holds the id being looked up at each step. After a break, it still names the view that
        // failed, which the message at the end needs.
        int id;
        // A labeled block. Any break jumps past the return to the throw below, and the only way to
        // exit normally is the return at its end.
        missingId: {
            id = R.id.EditReceiverMobile;
            // findChildViewById searches beneath rootView and gives null when no view carries the
            // id. The typed local adds a cast, so a view of another class at this id throws
            // ClassCastException here rather than breaking.
            TextInputLayout EditReceiverMobile = ViewBindings.findChildViewById(rootView, id);
            if (EditReceiverMobile == null) {
                break missingId;
            }

            id = R.id.EditReceiverName;
            TextInputLayout EditReceiverName = ViewBindings.findChildViewById(rootView, id);
            if (EditReceiverName == null) {
                break missingId;
            }

            id = R.id.block;
            TextView block = ViewBindings.findChildViewById(rootView, id);
            if (block == null) {
                break missingId;
            }

            // The local name and the id differ only by the underscore-to-camelCase rule. For
            // example, block_name is looked up and stored as blockName.
            id = R.id.block_name;
            TextView blockName = ViewBindings.findChildViewById(rootView, id);
            if (blockName == null) {
                break missingId;
            }

            id = R.id.card_cp1;
            CardView cardCp1 = ViewBindings.findChildViewById(rootView, id);
            if (cardCp1 == null) {
                break missingId;
            }

            id = R.id.deliveryDate;
            TextView deliveryDate = ViewBindings.findChildViewById(rootView, id);
            if (deliveryDate == null) {
                break missingId;
            }

            id = R.id.deliveryDate1;
            TextView deliveryDate1 = ViewBindings.findChildViewById(rootView, id);
            if (deliveryDate1 == null) {
                break missingId;
            }

            id = R.id.demandNo;
            TextView demandNo = ViewBindings.findChildViewById(rootView, id);
            if (demandNo == null) {
                break missingId;
            }

            id = R.id.deptname;
            TextView deptname = ViewBindings.findChildViewById(rootView, id);
            if (deptname == null) {
                break missingId;
            }

            id = R.id.deptname1;
            TextView deptname1 = ViewBindings.findChildViewById(rootView, id);
            if (deptname1 == null) {
                break missingId;
            }

            id = R.id.district;
            TextView district = ViewBindings.findChildViewById(rootView, id);
            if (district == null) {
                break missingId;
            }

            // edt_ReceiverMobile keeps its capital R, giving edtReceiverMobile. The
            // TextInputLayout with a similar name was found separately at the first step.
            id = R.id.edt_ReceiverMobile;
            TextInputEditText edtReceiverMobile = ViewBindings.findChildViewById(rootView, id);
            if (edtReceiverMobile == null) {
                break missingId;
            }

            id = R.id.edt_ReceiverName;
            TextInputEditText edtReceiverName = ViewBindings.findChildViewById(rootView, id);
            if (edtReceiverName == null) {
                break missingId;
            }

            id = R.id.gpnp;
            TextView gpnp = ViewBindings.findChildViewById(rootView, id);
            if (gpnp == null) {
                break missingId;
            }

            id = R.id.gpnp_name;
            TextView gpnpName = ViewBindings.findChildViewById(rootView, id);
            if (gpnpName == null) {
                break missingId;
            }

            id = R.id.grid_qrcp1;
            GridLayout gridQrcp1 = ViewBindings.findChildViewById(rootView, id);
            if (gridQrcp1 == null) {
                break missingId;
            }

            id = R.id.grid_qrcp10;
            // Here the typed local is LinearLayout. If the layout changed this view to a
            // GridLayout, the failure would be a ClassCastException at this line, not the
            // missing-view exception.
            LinearLayout gridQrcp10 = ViewBindings.findChildViewById(rootView, id);
            if (gridQrcp10 == null) {
                break missingId;
            }

            id = R.id.grid_qrcp2;
            GridLayout gridQrcp2 = ViewBindings.findChildViewById(rootView, id);
            if (gridQrcp2 == null) {
                break missingId;
            }

            id = R.id.grid_qrcp3;
            GridLayout gridQrcp3 = ViewBindings.findChildViewById(rootView, id);
            if (gridQrcp3 == null) {
                break missingId;
            }

            id = R.id.grid_qrcp4;
            GridLayout gridQrcp4 = ViewBindings.findChildViewById(rootView, id);
            if (gridQrcp4 == null) {
                break missingId;
            }

            id = R.id.grid_qrcp5;
            GridLayout gridQrcp5 = ViewBindings.findChildViewById(rootView, id);
            if (gridQrcp5 == null) {
                break missingId;
            }

            id = R.id.grid_qrcp6;
            GridLayout gridQrcp6 = ViewBindings.findChildViewById(rootView, id);
            if (gridQrcp6 == null) {
                break missingId;
            }

            id = R.id.grid_qrcp7;
            GridLayout gridQrcp7 = ViewBindings.findChildViewById(rootView, id);
            if (gridQrcp7 == null) {
                break missingId;
            }

            id = R.id.grid_qrcp8;
            LinearLayout gridQrcp8 = ViewBindings.findChildViewById(rootView, id);
            if (gridQrcp8 == null) {
                break missingId;
            }

            id = R.id.grid_qrcp9;
            GridLayout gridQrcp9 = ViewBindings.findChildViewById(rootView, id);
            if (gridQrcp9 == null) {
                break missingId;
            }

            // grid_qrcp91 is a distinct id from grid_qrcp9 and is looked up on its own. Both must
            // exist, or the second lookup breaks out.
            id = R.id.grid_qrcp91;
            GridLayout gridQrcp91 = ViewBindings.findChildViewById(rootView, id);
            if (gridQrcp91 == null) {
                break missingId;
            }

            id = R.id.imageView1;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.imgN1;
            TextView imgN1 = ViewBindings.findChildViewById(rootView, id);
            if (imgN1 == null) {
                break missingId;
            }

            id = R.id.imgN11;
            TextView imgN11 = ViewBindings.findChildViewById(rootView, id);
            if (imgN11 == null) {
                break missingId;
            }

            id = R.id.imgN2;
            TextView imgN2 = ViewBindings.findChildViewById(rootView, id);
            if (imgN2 == null) {
                break missingId;
            }

            id = R.id.imgN22;
            TextView imgN22 = ViewBindings.findChildViewById(rootView, id);
            if (imgN22 == null) {
                break missingId;
            }

            id = R.id.imgN3;
            TextView imgN3 = ViewBindings.findChildViewById(rootView, id);
            if (imgN3 == null) {
                break missingId;
            }

            id = R.id.imgN33;
            TextView imgN33 = ViewBindings.findChildViewById(rootView, id);
            if (imgN33 == null) {
                break missingId;
            }

            id = R.id.imgN44;
            TextView imgN44 = ViewBindings.findChildViewById(rootView, id);
            if (imgN44 == null) {
                break missingId;
            }

            // The id mGridView keeps its prefix unchanged in both the resource name and the field.
            id = R.id.mGridView;
            GridView mGridView = ViewBindings.findChildViewById(rootView, id);
            if (mGridView == null) {
                break missingId;
            }

            id = R.id.nurseryName;
            TextView nurseryName = ViewBindings.findChildViewById(rootView, id);
            if (nurseryName == null) {
                break missingId;
            }

            id = R.id.nurseryName1;
            TextView nurseryName1 = ViewBindings.findChildViewById(rootView, id);
            if (nurseryName1 == null) {
                break missingId;
            }

            id = R.id.officeMobile;
            TextView officeMobile = ViewBindings.findChildViewById(rootView, id);
            if (officeMobile == null) {
                break missingId;
            }

            id = R.id.officeMobile1;
            TextView officeMobile1 = ViewBindings.findChildViewById(rootView, id);
            if (officeMobile1 == null) {
                break missingId;
            }

            id = R.id.officeName;
            TextView officeName = ViewBindings.findChildViewById(rootView, id);
            if (officeName == null) {
                break missingId;
            }

            id = R.id.officeName1;
            TextView officeName1 = ViewBindings.findChildViewById(rootView, id);
            if (officeName1 == null) {
                break missingId;
            }

            id = R.id.officerName;
            TextView officerName = ViewBindings.findChildViewById(rootView, id);
            if (officerName == null) {
                break missingId;
            }

            id = R.id.officerName1;
            TextView officerName1 = ViewBindings.findChildViewById(rootView, id);
            if (officerName1 == null) {
                break missingId;
            }

            id = R.id.range;
            TextView range = ViewBindings.findChildViewById(rootView, id);
            if (range == null) {
                break missingId;
            }

            id = R.id.range_name;
            TextView rangeName = ViewBindings.findChildViewById(rootView, id);
            if (rangeName == null) {
                break missingId;
            }

            // Found as a descendant, so this lookup does not match rootView itself. A root that
            // happened to carry the id rl_cp1 would still need a separate child with that id.
            id = R.id.rl_cp1;
            RelativeLayout rlCp1 = ViewBindings.findChildViewById(rootView, id);
            if (rlCp1 == null) {
                break missingId;
            }

            // The ScrollView must itself have the id scrollView. A scroll container without that
            // id fails here, even if the other views inside it are present.
            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.textinfo;
            TextView textinfo = ViewBindings.findChildViewById(rootView, id);
            if (textinfo == null) {
                break missingId;
            }

            id = R.id.textinfo1;
            TextView textinfo1 = ViewBindings.findChildViewById(rootView, id);
            if (textinfo1 == null) {
                break missingId;
            }

            id = R.id.textinfo11;
            TextView textinfo11 = ViewBindings.findChildViewById(rootView, id);
            if (textinfo11 == null) {
                break missingId;
            }

            id = R.id.totalPlants;
            TextView totalPlants = ViewBindings.findChildViewById(rootView, id);
            if (totalPlants == null) {
                break missingId;
            }

            // The last of the required lookups. Reaching the return below means every id was found
            // and every view had the expected class.
            id = R.id.totalPlants1;
            TextView totalPlants1 = ViewBindings.findChildViewById(rootView, id);
            if (totalPlants1 == null) {
                break missingId;
            }

            // The only point where rootView is cast to RelativeLayout. Arguments follow the
            // constructor's parameter order exactly, and there are as many arguments as fields,
            // root included.
            return new ActivityDemandReceiveDetailsNotliftedBinding((RelativeLayout) rootView, EditReceiverMobile,
                    EditReceiverName, block, blockName, cardCp1, deliveryDate, deliveryDate1, demandNo, deptname,
                    deptname1, district, edtReceiverMobile, edtReceiverName, gpnp, gpnpName, gridQrcp1, gridQrcp10,
                    gridQrcp2, gridQrcp3, gridQrcp4, gridQrcp5, gridQrcp6, gridQrcp7, gridQrcp8, gridQrcp9, gridQrcp91,
                    imageView1, imageView2, imageView3, imgN1, imgN11, imgN2, imgN22, imgN3, imgN33, imgN44, mGridView,
                    nurseryName, nurseryName1, officeMobile, officeMobile1, officeName, officeName1, officerName,
                    officerName1, range, rangeName, rlCp1, scrollView, textinfo, textinfo1, textinfo11, totalPlants,
                    totalPlants1);
        }
        // Reached only through a break, with id still set to the id that failed. getResourceName
        // turns it into package:type/entry form, so a missing totalPlants1 gives a message ending
        // in "org.quararo.upfditmisapp:id/totalPlants1".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
