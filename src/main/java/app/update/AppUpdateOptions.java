/*
 * Immutable pair of an int update type and a boolean flag, with equals, hashCode and toString each
 * built from both fields.
 */
package app.update;

public final class AppUpdateOptions {
   public final int appUpdateType;
   public final boolean allowAssetPackDeletion;

   public AppUpdateOptions(int appUpdateType, boolean allowAssetPackDeletion) {
      this.appUpdateType = appUpdateType;
      this.allowAssetPackDeletion = allowAssetPackDeletion;
   }

   @Override
   public final boolean equals(Object other) {
      // Two instances are equal only when both the type and the flag match. Any other object,
      // including null, gives false.
      boolean result = true;
      if(other == this) {
         return true;
      } else {
         if(other instanceof AppUpdateOptions) {
            AppUpdateOptions options = (AppUpdateOptions)other;
            if(options.appUpdateType == this.appUpdateType && options.allowAssetPackDeletion == this.allowAssetPackDeletion) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int flagHash;
      if(this.allowAssetPackDeletion) {
         flagHash = 1231;
      } else {
         flagHash = 1237;
      }

      // 1231 and 1237 are the values Boolean.hashCode uses. The type is XORed with 1000003 and
      // then multiplied by 1000003, and int arithmetic wraps on overflow. For example, type 0
      // gives 1000003 * 1000003, which wraps to -721379959 before being XORed with the flag hash.
      return (this.appUpdateType ^ 1000003) * 1000003 ^ flagHash;
   }

   @Override
   public final String toString() {
      int type = this.appUpdateType;
      boolean allowDeletion = this.allowAssetPackDeletion;
      StringBuilder builder = new StringBuilder();
      // For example, type 1 with the flag false gives "AppUpdateOptions{appUpdateType=1,
      // allowAssetPackDeletion=false}".
      builder.append("AppUpdateOptions{appUpdateType=");
      builder.append(type);
      builder.append(", allowAssetPackDeletion=");
      builder.append(allowDeletion);
      builder.append("}");
      return builder.toString();
   }
}
