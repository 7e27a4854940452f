/*
 * Recycler adapter that turns each DraviDor in studios into one inflated row and wires up that
 * row's buttons. onCreateViewHolder inflates the row layout, looks up each required child view and
 * packs them into a StudioBinding held by a StudioViewHolder. onBindViewHolder then fills those
 * views from the studio at the given position. Each link button gets a PlatformLinkClickListener
 * carrying the adapter, the platform and a kind from 0 to 3; on a click, it calls one of the four
 * handler fields with that platform's link. The list is changed only from outside this class, and
 * no method here notifies RecyclerView of changes.
 */
package app.platforms;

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

import app.binding.StudioBinding;
import app.lottery.ClickDispatcher;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.dravidor.ketquaxoso.http.Platform;
import com.dravidor.ketquaxoso.http.DraviDor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function1;

/**
 * Adapter over a list of DraviDor entries. Each row shows the icon, the texts and an optional
 * section per platform, each section with two link buttons.
 */
public final class StudioAdapter extends RecyclerView.Adapter {
   /**
    * Items are cast to DraviDor when bound, so only those may be added. The row count is the
    * list size.
    */
   public final ArrayList studios = new ArrayList();
   /**
    * Handler for the second Android link button (kind 1). It is non-final, so another Function1
    * can be swapped in after construction, and listeners pick up the new value on their next
    * click.
    */
   public Function1 androidSecondLinkHandler;
   /**
    * Handler for the second iOS link button (kind 3). It is final, so it always stays the
    * LinkActionCallback assigned in the constructor.
    */
   public final LinkActionCallback iosSecondLinkHandler;
   /**
    * Handler for the first iOS link button (kind 2). It is final, so it always stays the
    * LinkActionCallback assigned in the constructor.
    */
   public final LinkActionCallback iosFirstLinkHandler;
   /**
    * Handler for the first Android link button (kind 0). It is non-final, so it can be reassigned
    * in the same way as androidSecondLinkHandler.
    */
   public Function1 androidFirstLinkHandler;

   /**
    * Each handler starts as a shared LinkActionCallback instance, whose invoke only rejects a null
    * link and returns Unit.INSTANCE. Until the two Android fields are reassigned, a click on any
    * link button has no further effect.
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
   public final void onBindViewHolder(RecyclerView.ViewHolder itemHolder, int position) {
      // The cast holds because onCreateViewHolder only ever returns a StudioViewHolder.
      StudioViewHolder holder = (StudioViewHolder)itemHolder;
      Object item = this.studios.get(position);
      // A null entry in studios throws here, before any view is touched.
      Intrinsics.checkNotNullExpressionValue(item, "get(...)");
      // An entry that is not a DraviDor fails here with a ClassCastException.
      DraviDor studio = (DraviDor)item;
      StudioBinding binding = holder.binding;
      View root = binding.root;
      String icon = studio.getIcon();
      ImageView iconView = binding.appIcon;
      // Picks which Glide request manager owns the icon load, and so whose lifecycle pauses or
      // cancels it: the application, the activity, or the fragment that holds the row.
      // The icon loads as a Drawable, and the value from getIcon is passed as is.
      Glide.with(root).load(icon).into(iconView);

      // These three texts are set on every bind, so a recycled row never keeps the previous
      // studio's text.
      binding.lastUpdateText.setText(studio.getLastestUpdate());
      binding.appNameText.setText(studio.getAppName());
      binding.descriptionText.setText(studio.getDescripiton());
      // Each bind attaches a new ClickDispatcher built with 10 and this holder, replacing any
      // listener the card had from an earlier bind.
      binding.cardLayout.setOnClickListener(new ClickDispatcher(10, holder));
      Platform androidPlatform = studio.getPlatformAndroid();
      View itemRoot = binding.root;
      // holder.adapter is the adapter that created the holder in onCreateViewHolder. The listeners
      // below therefore reach this same instance's handler fields.
      StudioAdapter adapter = holder.adapter;
      // A platform section is shown and filled only when the studio has that platform. For null,
      // it is hidden, so a recycled row shows no earlier studio's section.
      if(androidPlatform != null) {
         binding.androidLayout.setVisibility(View.VISIBLE);
         binding.androidVersionText.setText(androidPlatform.getVersion());
         binding.androidDetailsLayout.setVisibility(View.VISIBLE);
         // Format string read from the row's context. The same resource serves both the Android
         // and the iOS sections.
         String format = itemRoot.getContext().getString(2131951648);
         Intrinsics.checkNotNullExpressionValue(format, "getString(...)");
         // The version and the update are passed in that order as the two positional arguments to
         // String.format, which uses the default locale. The format decides where, and whether,
         // each value appears.
         String updateText = String.format(format, Arrays.copyOf(new Object[]{androidPlatform.getVersion(), androidPlatform.getUpdate()}, 2));
         binding.androidUpdateText.setText(updateText);
         binding.androidChangelogText.setText(androidPlatform.getChangelogs());
         // New listeners are made on every bind so that they hold the platform of the studio now
         // shown. Kinds 0 and 1 route to the two Android handler fields.
         binding.androidFirstLinkButton.setOnClickListener(new PlatformLinkClickListener(adapter, androidPlatform, 0));
         binding.androidSecondLinkButton.setOnClickListener(new PlatformLinkClickListener(adapter, androidPlatform, 1));
      } else {
         // Only the outer Android section is hidden. Its inner views may still hold old values,
         // but they are not visible.
         binding.androidLayout.setVisibility(View.GONE);
      }

      // The iOS section follows the same steps as the Android one, but uses its own views and
      // listener kinds 2 and 3.
      Platform iosPlatform = studio.getPlatformIOS();
      if(iosPlatform != null) {
         binding.iosLayout.setVisibility(View.VISIBLE);
         binding.iosVersionText.setText(iosPlatform.getVersion());
         binding.iosDetailsLayout.setVisibility(View.VISIBLE);
         String format = itemRoot.getContext().getString(2131951648);
         Intrinsics.checkNotNullExpressionValue(format, "getString(...)");
         String updateText = String.format(format, Arrays.copyOf(new Object[]{iosPlatform.getVersion(), iosPlatform.getUpdate()}, 2));
         binding.iosUpdateText.setText(updateText);
         binding.iosChangelogText.setText(iosPlatform.getChangelogs());
         binding.iosFirstLinkButton.setOnClickListener(new PlatformLinkClickListener(adapter, iosPlatform, 2));
         binding.iosSecondLinkButton.setOnClickListener(new PlatformLinkClickListener(adapter, iosPlatform, 3));
      } else {
         // As with Android, hiding the outer iOS layout is enough to stop an earlier studio's iOS
         // details from showing.
         binding.iosLayout.setVisibility(View.GONE);
      }

   }

   /**
    * viewType is ignored, so every row is built from the same layout.
    */
   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
      // lets the layout's own params resolve against it.
      View itemView = LayoutInflater.from(parent.getContext()).inflate(2131492937, parent, false);
      // missingId always holds the ID of the lookup about to run. When a lookup returns null, the
      // nested ifs fall through and the error below names exactly that view.
      int missingId = 2131296506;
      ImageView extraImage = (ImageView)ViewBindings.findChildViewById(itemView, 2131296506);
      if(extraImage != null) {
         missingId = 2131296507;
         ImageView appIcon = (ImageView)ViewBindings.findChildViewById(itemView, 2131296507);
         if(appIcon != null) {
            missingId = 2131296533;
            LinearLayout androidLayout = (LinearLayout)ViewBindings.findChildViewById(itemView, 2131296533);
            if(androidLayout != null) {
               missingId = 2131296541;
               LinearLayout androidFirstLinkButton = (LinearLayout)ViewBindings.findChildViewById(itemView, 2131296541);
               if(androidFirstLinkButton != null) {
                  missingId = 2131296542;
                  LinearLayout iosFirstLinkButton = (LinearLayout)ViewBindings.findChildViewById(itemView, 2131296542);
                  if(iosFirstLinkButton != null) {
                     missingId = 2131296543;
                     LinearLayout cardLayout = (LinearLayout)ViewBindings.findChildViewById(itemView, 2131296543);
                     if(cardLayout != null) {
                        missingId = 2131296544;
                        LinearLayout iosLayout = (LinearLayout)ViewBindings.findChildViewById(itemView, 2131296544);
                        if(iosLayout != null) {
                           missingId = 2131296545;
                           LinearLayout androidDetailsLayout = (LinearLayout)ViewBindings.findChildViewById(itemView, 2131296545);
                           if(androidDetailsLayout != null) {
                              missingId = 2131296546;
                              LinearLayout iosDetailsLayout = (LinearLayout)ViewBindings.findChildViewById(itemView, 2131296546);
                              if(iosDetailsLayout != null) {
                                 missingId = 2131296547;
                                 // This view must exist for the row to be built, but it is not
                                 // passed to StudioBinding. The same holds for four more checks
                                 // below.
                                 if((LinearLayout)ViewBindings.findChildViewById(itemView, 2131296547) != null) {
                                    missingId = 2131296553;
                                    LinearLayout androidSecondLinkButton = (LinearLayout)ViewBindings.findChildViewById(itemView, 2131296553);
                                    if(androidSecondLinkButton != null) {
                                       missingId = 2131296554;
                                       LinearLayout iosSecondLinkButton = (LinearLayout)ViewBindings.findChildViewById(itemView, 2131296554);
                                       if(iosSecondLinkButton != null) {
                                          missingId = 2131296555;
                                          if((LinearLayout)ViewBindings.findChildViewById(itemView, 2131296555) != null) {
                                             missingId = 2131296557;
                                             if((LinearLayout)ViewBindings.findChildViewById(itemView, 2131296557) != null) {
                                                missingId = 2131296866;
                                                TextView descriptionText = (TextView)ViewBindings.findChildViewById(itemView, 2131296866);
                                                if(descriptionText != null) {
                                                   missingId = 2131296867;
                                                   TextView extraText = (TextView)ViewBindings.findChildViewById(itemView, 2131296867);
                                                   if(extraText != null) {
                                                      missingId = 2131296872;
                                                      TextView appNameText = (TextView)ViewBindings.findChildViewById(itemView, 2131296872);
                                                      if(appNameText != null) {
                                                         missingId = 2131296874;
                                                         TextView androidUpdateText = (TextView)ViewBindings.findChildViewById(itemView, 2131296874);
                                                         if(androidUpdateText != null) {
                                                            missingId = 2131296875;
                                                            TextView iosUpdateText = (TextView)ViewBindings.findChildViewById(itemView, 2131296875);
                                                            if(iosUpdateText != null) {
                                                               missingId = 2131296876;
                                                               if((TextView)ViewBindings.findChildViewById(itemView, 2131296876) != null) {
                                                                  missingId = 2131296878;
                                                                  TextView androidChangelogText = (TextView)ViewBindings.findChildViewById(itemView, 2131296878);
                                                                  if(androidChangelogText != null) {
                                                                     missingId = 2131296879;
                                                                     TextView iosChangelogText = (TextView)ViewBindings.findChildViewById(itemView, 2131296879);
                                                                     if(iosChangelogText != null) {
                                                                        missingId = 2131296880;
                                                                        if((TextView)ViewBindings.findChildViewById(itemView, 2131296880) != null) {
                                                                           missingId = 2131296881;
                                                                           TextView lastUpdateText = (TextView)ViewBindings.findChildViewById(itemView, 2131296881);
                                                                           if(lastUpdateText != null) {
                                                                              missingId = 2131296885;
                                                                              TextView androidVersionText = (TextView)ViewBindings.findChildViewById(itemView, 2131296885);
                                                                              if(androidVersionText != null) {
                                                                                 missingId = 2131296886;
                                                                                 TextView iosVersionText = (TextView)ViewBindings.findChildViewById(itemView, 2131296886);
                                                                                 if(iosVersionText != null) {
                                                                                    // The cast requires the layout's root to be a
                                                                                    // LinearLayout; any other root throws a
                                                                                    // ClassCastException.
                                                                                    LinearLayout root = (LinearLayout)itemView;
                                                                                    // The arguments are positional, so their order must
                                                                                    // match StudioBinding's constructor parameters
                                                                                    // exactly.
                                                                                    StudioBinding binding = new StudioBinding(root, extraImage, appIcon, androidLayout, androidFirstLinkButton, iosFirstLinkButton, cardLayout, iosLayout, androidDetailsLayout, iosDetailsLayout, androidSecondLinkButton, iosSecondLinkButton, descriptionText, extraText, appNameText, androidUpdateText, iosUpdateText, androidChangelogText, iosChangelogText, lastUpdateText, androidVersionText, iosVersionText);
                                                                                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. These
                                                                                    // params replace the ones from inflation, so each
                                                                                    // row spans the list's width and takes its content's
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

      // Reached only when some lookup returned null. getResourceName turns missingId into its full
      // resource name for the message. Because this throws, onCreateViewHolder never returns null.
      String message = "Missing required view with ID: ";
      message = message.concat(itemView.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }
}
