/*
 * Data-binding adapters for Fresco SimpleDraweeView: srUri builds an image request from a URI, and
 * srFailureImage sets the drawable shown when loading fails. createResourceUri encodes an Android
 * resource id as a URI with the resource scheme, which loadImage recognises and turns back into a
 * resource request. Requests are resized to the view's measured size, so when the view has not
 * been laid out yet, the load waits for the next global layout.
 */
package jp.melrelix.mypage.ui.common.databinding;

import android.net.Uri;
import android.view.ViewTreeObserver;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.BindingAdapter;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public final class FrescoBindingAdapter {

    /**
     * This scheme is shared by createResourceUri and loadImage to mark resource-id URIs.
     */
    private static final String SCHEME_RES = "resource";

    @BindingAdapter({"srUri"})
    public static void loadImage(SimpleDraweeView view, Uri uri) {
        // A null URI leaves the view's current controller untouched.
        if (uri != null) {
            final ImageRequestBuilder builder;
            if (uri.getScheme().equals(SCHEME_RES)) {
                // The authority holds the resource id as decimal text, as written by
                // createResourceUri.
                builder = ImageRequestBuilder.newBuilderWithResourceId(Integer.parseInt(uri.getAuthority()));
            } else {
                // FULL_FETCH as the lowest permitted level lets the request go beyond the caches
                // and fetch the image itself.
                builder = ImageRequestBuilder.newBuilderWithSource(uri)
                        .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH);
            }
            // Resizing to the view's pixel size decodes the image no larger than needed.
            if (view.getWidth() > 0 && view.getHeight() > 0) {
                try {
                    ImageRequest request = builder
                            .setResizeOptions(new ResizeOptions(view.getWidth(), view.getHeight()))
                            .build();
                    AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                            .setImageRequest(request)
                            .build();
                    view.setController(controller);
                } catch (IllegalArgumentException | IllegalStateException e) {
                    ImageRequest request = builder.build();
                    AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                            .setImageRequest(request)
                            .build();
                    view.setController(controller);
                }
            } else {
                // A zero size means the view has not been laid out yet, so the load is deferred to
                // the next layout pass.
                view.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // The listener is removed first so it runs once. If the view is still
                            // zero-sized at that point, no request is set.
                            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            if (view.getWidth() > 0 && view.getHeight() > 0) {
                                try {
                                    ImageRequest request = builder
                                            .setResizeOptions(new ResizeOptions(view.getWidth(), view.getHeight()))
                                            .build();
                                    AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                                            .setImageRequest(request)
                                            .build();
                                    view.setController(controller);
                                } catch (IllegalArgumentException | IllegalStateException e) {
                                    ImageRequest request = builder.build();
                                    AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                                            .setImageRequest(request)
                                            .build();
                                    view.setController(controller);
                                }
                            }
                        }
                    }
                );
            }
        }
    }

    @BindingAdapter("srFailureImage")
    public static void setFailureImage(SimpleDraweeView view, int resId) {
        // 0 means no resource, so the current failure image is left as it is.
        if (resId != 0) {
            GenericDraweeHierarchy hierarchy = view.getHierarchy();
            hierarchy.setFailureImage(ResourcesCompat.getDrawable(view.getResources(), resId, null),
                    ScalingUtils.ScaleType.CENTER_CROP);
        }
    }

    public static Uri createResourceUri(int resId) {
        return new Uri.Builder()
                .scheme(SCHEME_RES)
                .authority(Integer.toString(resId))
                .build();
    }

}
