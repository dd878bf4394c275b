/*
 * Holds the three required string navigation arguments of the payment screen, amount,
 * subscriptionId and shopId, in a map keyed by the same names used in the Bundle. fromBundle and
 * Builder reject a missing or null value with IllegalArgumentException, checking in the order
 * amount, subscriptionId, shopId and stopping at the first failure. An instance's map is private
 * and copied at construction, so it does not change after build. toBundle writes back only the
 * keys that are present. equals and hashCode compare key presence and value for each of the three
 * keys.
 */
package com.syrano.qkoshop.ui.payment;

import android.os.Bundle;

import androidx.navigation.NavArgs;


import java.util.HashMap;

public class PaymentFragmentArgs implements NavArgs {
   /**
    * Raw map from argument name to String value. Every instance produced by fromBundle or Builder
    * holds all three keys with non-null values.
    */
   private final HashMap arguments;

   private PaymentFragmentArgs() {
      this.arguments = new HashMap<String, Object>();
   }

   private PaymentFragmentArgs(HashMap map) {
      // Copying the builder's map means later setter calls on the same Builder do not alter an
      // instance that was already built.
      HashMap copy = new HashMap();
      this.arguments = copy;
      copy.putAll(map);
   }

   public static PaymentFragmentArgs fromBundle(Bundle bundle) {
      PaymentFragmentArgs args = new PaymentFragmentArgs();
      // The class loader is set before any value is read, so unparcelling uses this class's
      // loader.
      bundle.setClassLoader(PaymentFragmentArgs.class.getClassLoader());
      // A missing key and a key present with a null value give different messages. For example, a
      // bundle holding only amount="100" throws the "subscriptionId is missing" error and never
      // looks at shopId.
      if (bundle.containsKey("amount")) {
         String value = bundle.getString("amount");
         if (value != null) {
            args.arguments.put("amount", value);
            if (bundle.containsKey("subscriptionId")) {
               value = bundle.getString("subscriptionId");
               if (value != null) {
                  args.arguments.put("subscriptionId", value);
                  if (bundle.containsKey("shopId")) {
                     String shopId = bundle.getString("shopId");
                     if (shopId != null) {
                        args.arguments.put("shopId", shopId);
                        return args;
                     } else {
                        throw new IllegalArgumentException("Argument \"shopId\" is marked as non-null but was passed a null value.");
                     }
                  } else {
                     throw new IllegalArgumentException("Required argument \"shopId\" is missing and does not have an android:defaultValue");
                  }
               } else {
                  throw new IllegalArgumentException("Argument \"subscriptionId\" is marked as non-null but was passed a null value.");
               }
            } else {
               throw new IllegalArgumentException("Required argument \"subscriptionId\" is missing and does not have an android:defaultValue");
            }
         } else {
            throw new IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.");
         }
      } else {
         throw new IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue");
      }
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && this.getClass() == o.getClass()) {
         PaymentFragmentArgs other = (PaymentFragmentArgs)o;
         // For each key, presence must match first, then values are compared null-safely. Since
         // getters return null for absent keys, the presence check keeps an absent key apart from
         // a stored null.
         if (this.arguments.containsKey("amount") != other.arguments.containsKey("amount")) {
            return false;
         } else {
            if (this.getAmount() != null) {
               if (!this.getAmount().equals(other.getAmount())) {
                  return false;
               }
            } else if (other.getAmount() != null) {
               return false;
            }

            if (this.arguments.containsKey("subscriptionId") != other.arguments.containsKey("subscriptionId")) {
               return false;
            } else {
               if (this.getSubscriptionId() != null) {
                  if (!this.getSubscriptionId().equals(other.getSubscriptionId())) {
                     return false;
                  }
               } else if (other.getSubscriptionId() != null) {
                  return false;
               }

               if (this.arguments.containsKey("shopId") != other.arguments.containsKey("shopId")) {
                  return false;
               } else {
                  if (this.getShopId() != null) {
                     if (!this.getShopId().equals(other.getShopId())) {
                        return false;
                     }
                  } else if (other.getShopId() != null) {
                     return false;
                  }

                  return true;
               }
            }
         }
      } else {
         return false;
      }
   }

   /**
    * Returns null only when the key is absent, which construction through fromBundle or Builder
    * rules out.
    */
   public String getAmount() {
      return (String)this.arguments.get("amount");
   }

   public String getShopId() {
      return (String)this.arguments.get("shopId");
   }

   public String getSubscriptionId() {
      return (String)this.arguments.get("subscriptionId");
   }

   @Override
   public int hashCode() {
      int shopIdHash = 0;
      int amountHash;
      if (this.getAmount() != null) {
         amountHash = this.getAmount().hashCode();
      } else {
         amountHash = 0;
      }

      // Folds the three hashes as ((31 + amount) * 31 + subscriptionId) * 31 + shopId, letting int
      // overflow wrap. With all three null this gives 31 * 31 * 31 = 29791.
      int result = (amountHash + 31) * 31;
      int subscriptionIdHash;
      if (this.getSubscriptionId() != null) {
         subscriptionIdHash = this.getSubscriptionId().hashCode();
      } else {
         subscriptionIdHash = 0;
      }

      if (this.getShopId() != null) {
         shopIdHash = this.getShopId().hashCode();
      }

      return (result + subscriptionIdHash) * 31 + shopIdHash;
   }

   /**
    * Only present keys are written, so fromBundle(toBundle()) yields an instance equal to this
    * one.
    */
   public Bundle toBundle() {
      Bundle bundle = new Bundle();
      if (this.arguments.containsKey("amount")) {
         bundle.putString("amount", (String)this.arguments.get("amount"));
      }

      if (this.arguments.containsKey("subscriptionId")) {
         bundle.putString("subscriptionId", (String)this.arguments.get("subscriptionId"));
      }

      if (this.arguments.containsKey("shopId")) {
         bundle.putString("shopId", (String)this.arguments.get("shopId"));
      }

      return bundle;
   }

   @Override
   public String toString() {
      // Produces text such as PaymentFragmentArgs{amount=100, subscriptionId=s1, shopId=7}.
      StringBuilder builder = new StringBuilder("PaymentFragmentArgs{amount=");
      builder.append(this.getAmount());
      builder.append(", subscriptionId=");
      builder.append(this.getSubscriptionId());
      builder.append(", shopId=");
      builder.append(this.getShopId());
      builder.append("}");
      return builder.toString();
   }

   /**
    * Mutable staging map; each build call copies it into a new immutable instance.
    */
   public static class Builder {
      private final HashMap arguments = new HashMap<String, Object>();

      public Builder(PaymentFragmentArgs original) {
         // Starts from an existing instance's values so a caller can change one argument, for
         // example only amount, and rebuild.
         this.arguments.putAll(original.arguments);
      }

      public Builder(String amount, String subscriptionId, String shopId) {
         // Validates in the same order and with the same messages as fromBundle.
         if (amount != null) {
            this.arguments.put("amount", amount);
            if (subscriptionId != null) {
               this.arguments.put("subscriptionId", subscriptionId);
               if (shopId != null) {
                  this.arguments.put("shopId", shopId);
               } else {
                  throw new IllegalArgumentException("Argument \"shopId\" is marked as non-null but was passed a null value.");
               }
            } else {
               throw new IllegalArgumentException("Argument \"subscriptionId\" is marked as non-null but was passed a null value.");
            }
         } else {
            throw new IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.");
         }
      }

      public PaymentFragmentArgs build() {
         return new PaymentFragmentArgs(this.arguments);
      }

      public String getAmount() {
         return (String)this.arguments.get("amount");
      }

      public String getShopId() {
         return (String)this.arguments.get("shopId");
      }

      public String getSubscriptionId() {
         return (String)this.arguments.get("subscriptionId");
      }

      /**
       * Rejects null so the all-three-non-null rule holds; each setter returns this for chaining.
       */
      public PaymentFragmentArgs.Builder setAmount(String amount) {
         if (amount != null) {
            this.arguments.put("amount", amount);
            return this;
         } else {
            throw new IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.");
         }
      }

      public PaymentFragmentArgs.Builder setShopId(String shopId) {
         if (shopId != null) {
            this.arguments.put("shopId", shopId);
            return this;
         } else {
            throw new IllegalArgumentException("Argument \"shopId\" is marked as non-null but was passed a null value.");
         }
      }

      public PaymentFragmentArgs.Builder setSubscriptionId(String subscriptionId) {
         if (subscriptionId != null) {
            this.arguments.put("subscriptionId", subscriptionId);
            return this;
         } else {
            throw new IllegalArgumentException("Argument \"subscriptionId\" is marked as non-null but was passed a null value.");
         }
      }
   }
}
