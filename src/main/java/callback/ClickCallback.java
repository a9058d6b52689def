package callback;

import android.view.View;

/**
 * A binding's click listener for one view: hands the click to the binding with the view's source id.
 */
public final class ClickCallback implements View.OnClickListener {
  final ClickCallbackHandler mListener;

  final int mSourceId;

  public ClickCallback(ClickCallbackHandler listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onClick(View callbackArg_0) {
    // The source id tells the handler which view was clicked, so one handler can serve every click
    // in a binding.
    mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
  }

  public interface ClickCallbackHandler {
    void _internalCallbackOnClick(int sourceId, View callbackArg_0);
  }
}
