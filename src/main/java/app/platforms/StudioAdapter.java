package app.platforms;

import activity.HostActivity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.J_2;
import androidx.fragment.app.t_2;
import androidx.lifecycle.u_2;

import app.binding.StudioBinding;
import app.lottery.ClickDispatcher;

import bitmap.CropTransformation;
import bitmap.FitTransformation;
import bitmap.InsideTransformation;
import bitmap.ScaleStrategy;

import collection.CompactMap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.dravidor.ketquaxoso.http.Platform;
import com.dravidor.ketquaxoso.http.DraviDor;

import functions.UnaryFunction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lang.Preconditions;

import recycler.ItemAdapter;
import recycler.ItemHolder;

import request.BaseOptions;

import target.ImageTarget;

import util.Checks;
import util.Utility;

import views.ViewFinder;

/**
 * Adapter over a list of DraviDor entries. Each row shows the icon, the texts and an optional
 * section per platform, each section with two link buttons.
 */
public final class StudioAdapter extends ItemAdapter {
   /**
    * Items are cast to DraviDor when bound, so only those may be added. The row count is the
    * list size.
    */
   public final ArrayList studios = new ArrayList();
   /**
    * The two Android handlers may be replaced from outside; the iOS handlers are fixed at
    * construction.
    */
   public UnaryFunction androidSecondLinkHandler;
   public final LinkActionCallback iosSecondLinkHandler;
   public final LinkActionCallback iosFirstLinkHandler;
   public UnaryFunction androidFirstLinkHandler;

   /**
    * Every handler starts as one of the shared LinkActionCallback instances, which accept the link
    * and do nothing with it.
    */
   public StudioAdapter() {
      this.androidSecondLinkHandler = LinkActionCallback.IOS_FIRST;
      this.iosSecondLinkHandler = LinkActionCallback.IOS_SECOND;
      this.iosFirstLinkHandler = LinkActionCallback.ANDROID_SECOND;
      this.androidFirstLinkHandler = LinkActionCallback.ANDROID_FIRST;
   }

   @Override
   public final int getItemCount() {
      return this.studios.size();
   }

   @Override
   public final void onBindViewHolder(ItemHolder itemHolder, int position) {
      StudioViewHolder holder = (StudioViewHolder)itemHolder;
      Object item = this.studios.get(position);
      Preconditions.checkExpression("get(...)", item);
      DraviDor studio = (DraviDor)item;
      StudioBinding binding = holder.binding;
      View root = binding.root;
      Context context = root.getContext();
      Checks.checkNotNullWithMessage("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).", context);
      // Picks which Glide request manager owns the icon load, and so whose lifecycle pauses or
      // cancels it: the application, the activity, or the fragment that holds the row.
      RequestManagerRetriever retriever = Glide.a(context).s;
      char[] chars = Utility.CHAR_TABLE;
      RequestManager requestManager;
      // Off the main thread only the application-wide request manager is used.
      if(Looper.myLooper() != Looper.getMainLooper()) {
         requestManager = retriever.c(root.getContext().getApplicationContext());
      } else {
         Checks.checkNotNullWithMessage("Unable to obtain a request manager for a view without a Context", root.getContext());
         // When the view's context leads to no Activity, the application-scoped manager is used.
         Activity activity = RequestManagerRetriever.a(root.getContext());
         if(activity == null) {
            requestManager = retriever.c(root.getContext().getApplicationContext());
         } else if(activity instanceof HostActivity) {
            HostActivity hostActivity = (HostActivity)activity;
            CompactMap viewFragments = retriever.c;
            // The view-to-fragment map is filled fresh for this lookup and cleared afterwards, so
            // no views or fragments stay referenced between binds.
            viewFragments.clear();
            RequestManagerRetriever.b((List)hostActivity.fragmentManager().c.s(), viewFragments);
            View content = hostActivity.findViewById(android.R.id.content);
            Fragment fragment = null;
            // Walk up from the item view to the fragment that holds it.
            for(View current = root; !current.equals(content); current = (View)current.getParent()) {
               fragment = (Fragment)viewFragments.getOrDefault(current, null);
               // The walk stops at the first view owned by a fragment, or when the parent is not a
               // View, meaning the row was not under the content view. It also ends at the content
               // view itself.
               if(fragment != null || !(current.getParent() instanceof View)) {
                  break;
               }
            }
            viewFragments.clear();
            if(fragment != null) {
               // The fragment must still have a context; a detached or destroyed one fails this
               // check.
               Checks.checkNotNullWithMessage("You cannot start a load on a fragment before it is attached or after it is destroyed", fragment.i());
               if(Looper.myLooper() != Looper.getMainLooper()) {
                  requestManager = retriever.c(fragment.i().getApplicationContext());
               } else {
                  t_2 host = fragment.I;
                  if((host == null ? null : (HostActivity)host.o) != null) {
                     retriever.d.b((HostActivity)host.o);
                  }
                  J_2 childFragmentManager = fragment.h();
                  Context fragmentContext = fragment.i();
                  Glide glide = Glide.a(fragmentContext.getApplicationContext());
                  u_2 lifecycle = fragment.d0;
                  View fragmentView;
                  boolean visible;
                  // The new manager starts as visible only if the fragment's view exists, is
                  // attached to a window and has visibility 0 (VISIBLE).
                  if(fragment.o() && !fragment.p() && (fragmentView = fragment.U) != null && fragmentView.getWindowToken() != null && fragment.U.getVisibility() == 0) {
                     visible = true;
                  } else {
                     visible = false;
                  }
                  // The manager is built from the fragment's lifecycle and child fragment manager,
                  // so the load follows that fragment.
                  requestManager = retriever.e.a(fragmentContext, glide, lifecycle, childFragmentManager, visible);
               }
            } else {
               // No fragment holds the row, so the load follows the activity.
               requestManager = retriever.d(hostActivity);
            }
         } else {
            // An activity that is not a HostActivity is not searched for fragments, and the
            // application-scoped manager is used.
            requestManager = retriever.c(root.getContext().getApplicationContext());
         }
      }

      String icon = studio.getIcon();
      // The icon loads as a Drawable, and the value from getIcon is passed as is.
      RequestBuilder request = (RequestBuilder)new RequestBuilder(requestManager.o, requestManager, Drawable.class, requestManager.p).A(icon).withDefaults();
      Utility.assertMainThread();
      ImageView iconView = binding.appIcon;
      Checks.checkNotNull(iconView);
      BaseOptions options;
      // Match the transformation to the view's scale type unless one was already chosen.
      if(!BaseOptions.isSet(request.fields, 2048) && request.transformationAllowed && iconView.getScaleType() != null) {
         switch(iconView.getScaleType()) {
         case CENTER_CROP:
            // Only the crop case leaves scaleOnly unset.
            options = request.clone().withTransform(ScaleStrategy.CROP, new CropTransformation());
            break;
         case CENTER_INSIDE:
            options = request.clone().withTransform(ScaleStrategy.INSIDE, new InsideTransformation());
            options.scaleOnly = true;
            break;
         case FIT_CENTER:
         case FIT_START:
         case FIT_END:
            options = request.clone().withTransform(ScaleStrategy.FIT, new FitTransformation());
            options.scaleOnly = true;
            break;
         case FIT_XY:
            // FIT_XY uses the same inside strategy as CENTER_INSIDE.
            options = request.clone().withTransform(ScaleStrategy.INSIDE, new InsideTransformation());
            options.scaleOnly = true;
            break;
         // CENTER, MATRIX and other scale types keep the request's options unchanged.
         default:
            options = request;
            break;
         }
      } else {
         options = request;
      }

      Class transcodeClass = request.Q;
      ImageTarget target;
      // The target kind follows the transcode class: Bitmap gives 0 and any Drawable type gives 1.
      // Any other class is rejected.
      if(Bitmap.class.equals(transcodeClass)) {
         target = new ImageTarget(iconView, 0);
      } else {
         if(!Drawable.class.isAssignableFrom(transcodeClass)) {
            throw new IllegalArgumentException("Unhandled class: " + transcodeClass + ", try .as*(Class).transcode(ResourceTranscoder)");
         }
         target = new ImageTarget(iconView, 1);
      }
      // Starts the load into the icon view using the options picked above.
      request.z(target, options);

      // These three texts are set on every bind, so a recycled row never keeps a previous studio's
      // values.
      binding.lastUpdateText.setText(studio.getLastestUpdate());
      binding.appNameText.setText(studio.getAppName());
      binding.descriptionText.setText(studio.getDescripiton());
      binding.cardLayout.setOnClickListener(new ClickDispatcher(10, holder));
      Platform androidPlatform = studio.getPlatformAndroid();
      View itemRoot = binding.root;
      StudioAdapter adapter = holder.adapter;
      // A platform section is shown and filled only when the studio has that platform. For null,
      // its views and listeners are left untouched.
      if(androidPlatform != null) {
         binding.androidLayout.setVisibility(0);
         binding.androidVersionText.setText(androidPlatform.getVersion());
         binding.androidDetailsLayout.setVisibility(0);
         // The same format string serves both platforms and receives two arguments, version first
         // and then update.
         String format = itemRoot.getContext().getString(2131951648);
         Preconditions.checkExpression("getString(...)", format);
         // Arrays.copyOf with the same length 2 only copies the argument array, which then goes to
         // String.format as its varargs.
         String updateText = String.format(format, Arrays.copyOf(new Object[]{androidPlatform.getVersion(), androidPlatform.getUpdate()}, 2));
         binding.androidUpdateText.setText(updateText);
         binding.androidChangelogText.setText(androidPlatform.getChangelogs());
         // Kinds 0 and 1 route clicks to the adapter's Android handlers, and a new listener is set
         // on each bind.
         binding.androidFirstLinkButton.setOnClickListener(new PlatformLinkClickListener(adapter, androidPlatform, 0));
         binding.androidSecondLinkButton.setOnClickListener(new PlatformLinkClickListener(adapter, androidPlatform, 1));
      }

      Platform iosPlatform = studio.getPlatformIOS();
      if(iosPlatform != null) {
         binding.iosLayout.setVisibility(0);
         binding.iosVersionText.setText(iosPlatform.getVersion());
         binding.iosDetailsLayout.setVisibility(0);
         String format = itemRoot.getContext().getString(2131951648);
         Preconditions.checkExpression("getString(...)", format);
         String updateText = String.format(format, Arrays.copyOf(new Object[]{iosPlatform.getVersion(), iosPlatform.getUpdate()}, 2));
         binding.iosUpdateText.setText(updateText);
         binding.iosChangelogText.setText(iosPlatform.getChangelogs());
         // Kinds 2 and 3 route clicks to the adapter's iOS handlers.
         binding.iosFirstLinkButton.setOnClickListener(new PlatformLinkClickListener(adapter, iosPlatform, 2));
         binding.iosSecondLinkButton.setOnClickListener(new PlatformLinkClickListener(adapter, iosPlatform, 3));
      }

   }

   /**
    * Inflates one row and finds every view it needs by ID. Each lookup must succeed before the
    * next, and the first failure ends the chain.
    */
   @Override
   public final ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Preconditions.checkParameter("parent", parent);
      // The parent supplies layout params, but the row is not attached to it here.
      View itemView = LayoutInflater.from(parent.getContext()).inflate(2131492937, parent, false);
      // missingId always holds the ID being looked up, so the exception below names the first view
      // that was not found.
      int missingId = 2131296506;
      ImageView extraImage = (ImageView)ViewFinder.findView(itemView, 2131296506);
      if(extraImage != null) {
         missingId = 2131296507;
         ImageView appIcon = (ImageView)ViewFinder.findView(itemView, 2131296507);
         if(appIcon != null) {
            missingId = 2131296533;
            LinearLayout androidLayout = (LinearLayout)ViewFinder.findView(itemView, 2131296533);
            if(androidLayout != null) {
               missingId = 2131296541;
               LinearLayout androidFirstLinkButton = (LinearLayout)ViewFinder.findView(itemView, 2131296541);
               if(androidFirstLinkButton != null) {
                  missingId = 2131296542;
                  LinearLayout iosFirstLinkButton = (LinearLayout)ViewFinder.findView(itemView, 2131296542);
                  if(iosFirstLinkButton != null) {
                     missingId = 2131296543;
                     LinearLayout cardLayout = (LinearLayout)ViewFinder.findView(itemView, 2131296543);
                     if(cardLayout != null) {
                        missingId = 2131296544;
                        LinearLayout iosLayout = (LinearLayout)ViewFinder.findView(itemView, 2131296544);
                        if(iosLayout != null) {
                           missingId = 2131296545;
                           LinearLayout androidDetailsLayout = (LinearLayout)ViewFinder.findView(itemView, 2131296545);
                           if(androidDetailsLayout != null) {
                              missingId = 2131296546;
                              LinearLayout iosDetailsLayout = (LinearLayout)ViewFinder.findView(itemView, 2131296546);
                              if(iosDetailsLayout != null) {
                                 missingId = 2131296547;
                                 // Views whose results are discarded must still exist in the
                                 // layout, or creation fails.
                                 if((LinearLayout)ViewFinder.findView(itemView, 2131296547) != null) {
                                    missingId = 2131296553;
                                    LinearLayout androidSecondLinkButton = (LinearLayout)ViewFinder.findView(itemView, 2131296553);
                                    if(androidSecondLinkButton != null) {
                                       missingId = 2131296554;
                                       LinearLayout iosSecondLinkButton = (LinearLayout)ViewFinder.findView(itemView, 2131296554);
                                       if(iosSecondLinkButton != null) {
                                          missingId = 2131296555;
                                          if((LinearLayout)ViewFinder.findView(itemView, 2131296555) != null) {
                                             missingId = 2131296557;
                                             if((LinearLayout)ViewFinder.findView(itemView, 2131296557) != null) {
                                                missingId = 2131296866;
                                                TextView descriptionText = (TextView)ViewFinder.findView(itemView, 2131296866);
                                                if(descriptionText != null) {
                                                   missingId = 2131296867;
                                                   TextView extraText = (TextView)ViewFinder.findView(itemView, 2131296867);
                                                   if(extraText != null) {
                                                      missingId = 2131296872;
                                                      TextView appNameText = (TextView)ViewFinder.findView(itemView, 2131296872);
                                                      if(appNameText != null) {
                                                         missingId = 2131296874;
                                                         TextView androidUpdateText = (TextView)ViewFinder.findView(itemView, 2131296874);
                                                         if(androidUpdateText != null) {
                                                            missingId = 2131296875;
                                                            TextView iosUpdateText = (TextView)ViewFinder.findView(itemView, 2131296875);
                                                            if(iosUpdateText != null) {
                                                               missingId = 2131296876;
                                                               if((TextView)ViewFinder.findView(itemView, 2131296876) != null) {
                                                                  missingId = 2131296878;
                                                                  TextView androidChangelogText = (TextView)ViewFinder.findView(itemView, 2131296878);
                                                                  if(androidChangelogText != null) {
                                                                     missingId = 2131296879;
                                                                     TextView iosChangelogText = (TextView)ViewFinder.findView(itemView, 2131296879);
                                                                     if(iosChangelogText != null) {
                                                                        missingId = 2131296880;
                                                                        if((TextView)ViewFinder.findView(itemView, 2131296880) != null) {
                                                                           missingId = 2131296881;
                                                                           TextView lastUpdateText = (TextView)ViewFinder.findView(itemView, 2131296881);
                                                                           if(lastUpdateText != null) {
                                                                              missingId = 2131296885;
                                                                              TextView androidVersionText = (TextView)ViewFinder.findView(itemView, 2131296885);
                                                                              if(androidVersionText != null) {
                                                                                 missingId = 2131296886;
                                                                                 TextView iosVersionText = (TextView)ViewFinder.findView(itemView, 2131296886);
                                                                                 if(iosVersionText != null) {
                                                                                    // The layout root must be a LinearLayout, or this
                                                                                    // cast throws ClassCastException.
                                                                                    LinearLayout root = (LinearLayout)itemView;
                                                                                    StudioBinding binding = new StudioBinding(root, extraImage, appIcon, androidLayout, androidFirstLinkButton, iosFirstLinkButton, cardLayout, iosLayout, androidDetailsLayout, iosDetailsLayout, androidSecondLinkButton, iosSecondLinkButton, descriptionText, extraText, appNameText, androidUpdateText, iosUpdateText, androidChangelogText, iosChangelogText, lastUpdateText, androidVersionText, iosVersionText);
                                                                                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT
                                                                                    // height.
                                                                                    root.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                                                                                    return new StudioViewHolder(this, binding);
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when some lookup returned null. getResourceName turns the ID into its
      // resource name for the message.
      String message = "Missing required view with ID: ";
      message = message.concat(itemView.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }
}
