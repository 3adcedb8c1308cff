package ui.dialog.continueediting;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvalia.dialogslib.continueediting.EditAction;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.promote.binding.DialogContinueEditingBinding;
import app.ui.dialog.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Shown by an editor after its save: the editor's follow-up actions in an auto-scrolling strip,
 * and a continue and a save button. Each click is logged, closes the dialog and goes to the host
 * activity, which must implement EditActionDialogListener (looked up at click time, so the dialog
 * still reaches the activity after a recreation).
 */
public final class ContinueEditingDialog extends BottomSheetDialogFragment {

    public static final String TAG = "continue_editing_dialog";
    private static final String KEY_EDIT_ACTIONS = "KEY_EDIT_ACTIONS";
    /** The extras of an editor's intent that ask for the dialog, as MainActivity passes them. */
    private static final String KEY_INTENT_SHOW_EDIT_ACTIONS = "showEditActions";
    private static final String KEY_INTENT_EDIT_ACTIONS = "editActions";

    private final AutoScroller autoScroller = new AutoScroller();

    /**
     * Shows the dialog after an editor's save when the editor's intent asks for it: "showEditActions" set and a
     * non-empty "editActions" (the list must not be empty: the action strip repeats its items). Returns false when it
     * does not ask, so the editor returns at once. Nothing is added while the dialog is already showing.
     */
    @SuppressWarnings("unchecked")
    public static boolean showIfAsked(FragmentActivity activity) {
        Intent intent = activity.getIntent();
        ArrayList<EditAction> editActions = (ArrayList<EditAction>) intent.getSerializableExtra(KEY_INTENT_EDIT_ACTIONS);
        if (!intent.getBooleanExtra(KEY_INTENT_SHOW_EDIT_ACTIONS, false) || editActions == null || editActions.isEmpty()) {
            return false;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager.findFragmentByTag(TAG) == null) {
            ContinueEditingDialog dialog = new ContinueEditingDialog();
            Bundle arguments = new Bundle();
            arguments.putSerializable(KEY_EDIT_ACTIONS, editActions);
            dialog.setArguments(arguments);
            // A save can finish while the editor is in the background; the dialog then shows on return.
            fragmentManager.beginTransaction().add(dialog, TAG).commitAllowingStateLoss();
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.LyrebirdBottomDialogTheme);
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogContinueEditingBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.dialog_continue_editing, container, false);

        List<EditAction> editActions = (List<EditAction>) requireArguments().getSerializable(KEY_EDIT_ACTIONS);
        EditActionAdapter adapter = new EditActionAdapter();
        adapter.setOnItemClickListener(item -> {
            ContinueEditingAnalytics.INSTANCE.logEditActionClick(item.getEditAction());
            EditActionDialogListener listener = close();
            if (listener != null) {
                listener.onActionClick(item.getEditAction());
            }
            return Unit.INSTANCE;
        });
        adapter.setItemViewStateList(EditActionMapper.INSTANCE.toViewStates(editActions));
        binding.recyclerViewActions.setLayoutManager(
                new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewActions.setAdapter(adapter);
        autoScroller.attach(binding.recyclerViewActions);

        binding.layoutContinue.setOnClickListener(view -> {
            ContinueEditingAnalytics.INSTANCE.logContinueClick();
            EditActionDialogListener listener = close();
            if (listener != null) {
                listener.onContinueClick();
            }
        });
        binding.layoutSave.setOnClickListener(view -> {
            ContinueEditingAnalytics.INSTANCE.logSaveClick();
            EditActionDialogListener listener = close();
            if (listener != null) {
                listener.onSaveClick();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        autoScroller.start();
    }

    @Override
    public void onStop() {
        autoScroller.stop();
        super.onStop();
    }

    /** Dismisses the dialog and returns the host activity's listener, if it has one. */
    private EditActionDialogListener close() {
        FragmentActivity activity = getActivity();
        dismissAllowingStateLoss();
        return activity instanceof EditActionDialogListener ? (EditActionDialogListener) activity : null;
    }
}
