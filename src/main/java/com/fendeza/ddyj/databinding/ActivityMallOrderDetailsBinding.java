/*
 * Binds the activity_mall_order_details layout, which has thirty-three required children:
 * twenty-five TextViews, five RelativeLayouts, two ImageViews and one RecyclerView, each exposed
 * as a final field. inflate creates the tree and defers to bind. bind looks up every child in a
 * fixed sequence, breaks out at the first one missing, and throws with that id's resource name.
 * Three fields are bound from ids whose names differ from the field names, so bind is the
 * reference for which view each field holds.
 */
package com.fendeza.ddyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendeza.ddyj.R;

/**
 * View binding for R.layout.activity_mall_order_details.
 */
public final class ActivityMallOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView A;

  @NonNull
  public final TextView B;

  @NonNull
  public final TextView C;

  @NonNull
  public final TextView D;

  @NonNull
  public final TextView E;

  @NonNull
  public final TextView F;

  /**
   * Filled from R.id.tv_kf, not from an id named G.
   */
  @NonNull
  public final TextView G;

  @NonNull
  public final TextView H;

  /**
   * Filled from R.id.tv_order_left.
   */
  @NonNull
  public final TextView I;

  /**
   * Filled from R.id.tv_order_right.
   */
  @NonNull
  public final TextView J;

  @NonNull
  public final TextView K;

  @NonNull
  public final TextView L;

  @NonNull
  public final TextView M;

  @NonNull
  public final TextView N;

  @NonNull
  public final TextView P;

  @NonNull
  public final TextView Q;

  /**
   * R.id.e and R.id.E are distinct constants because Java names are case-sensitive. This field is
   * a RelativeLayout, while E is a TextView.
   */
  @NonNull
  public final RelativeLayout e;

  @NonNull
  public final RelativeLayout g;

  @NonNull
  public final RelativeLayout h;

  @NonNull
  public final RelativeLayout j;

  @NonNull
  public final RelativeLayout n;

  @NonNull
  public final TextView o;

  @NonNull
  public final ImageView p;

  @NonNull
  public final ImageView q;

  /**
   * The only RecyclerView among the fields; its adapter and layout manager are set by callers.
   */
  @NonNull
  public final RecyclerView r;

  @NonNull
  public final TextView s;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextView u;

  @NonNull
  public final TextView v;

  @NonNull
  public final TextView w;

  @NonNull
  public final TextView x;

  @NonNull
  public final TextView y;

  @NonNull
  public final TextView z;

  /**
   * Arguments are positional and most are TextViews. A reordering in either this signature or the
   * call in bind would still compile but would put views in the wrong fields, so both must change
   * together.
   */
  private ActivityMallOrderDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView A,
      @NonNull TextView B, @NonNull TextView C, @NonNull TextView D, @NonNull TextView E,
      @NonNull TextView F, @NonNull TextView G, @NonNull TextView H, @NonNull TextView I,
      @NonNull TextView J, @NonNull TextView K, @NonNull TextView L, @NonNull TextView M,
      @NonNull TextView N, @NonNull TextView P, @NonNull TextView Q, @NonNull RelativeLayout e,
      @NonNull RelativeLayout g, @NonNull RelativeLayout h, @NonNull RelativeLayout j,
      @NonNull RelativeLayout n, @NonNull TextView o, @NonNull ImageView p, @NonNull ImageView q,
      @NonNull RecyclerView r, @NonNull TextView s, @NonNull TextView t, @NonNull TextView u,
      @NonNull TextView v, @NonNull TextView w, @NonNull TextView x, @NonNull TextView y,
      @NonNull TextView z) {
    this.rootView = rootView;
    this.A = A;
    this.B = B;
    this.C = C;
    this.D = D;
    this.E = E;
    this.F = F;
    this.G = G;
    this.H = H;
    this.I = I;
    this.J = J;
    this.K = K;
    this.L = L;
    this.M = M;
    this.N = N;
    this.P = P;
    this.Q = Q;
    this.e = e;
    this.g = g;
    this.h = h;
    this.j = j;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
    this.t = t;
    this.u = u;
    this.v = v;
    this.w = w;
    this.x = x;
    this.y = y;
    this.z = z;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind gets this layout's root; it is added to parent
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mall_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each of the thirty-three steps sets id before searching. A break therefore reports the first
    // missing view in this order, and the lookups after it are skipped.
    missingId: {
      id = R.id.A;
      TextView A = ViewBindings.findChildViewById(rootView, id);
      if (A == null) {
        break missingId;
      }

      id = R.id.B;
      TextView B = ViewBindings.findChildViewById(rootView, id);
      if (B == null) {
        break missingId;
      }

      id = R.id.C;
      TextView C = ViewBindings.findChildViewById(rootView, id);
      if (C == null) {
        break missingId;
      }

      id = R.id.D;
      TextView D = ViewBindings.findChildViewById(rootView, id);
      if (D == null) {
        break missingId;
      }

      id = R.id.E;
      TextView E = ViewBindings.findChildViewById(rootView, id);
      if (E == null) {
        break missingId;
      }

      id = R.id.F;
      TextView F = ViewBindings.findChildViewById(rootView, id);
      if (F == null) {
        break missingId;
      }

      // This lookup uses the id tv_kf while storing the view in G, so renaming tv_kf in the layout
      // breaks this step and not one keyed by G.
      id = R.id.tv_kf;
      TextView G = ViewBindings.findChildViewById(rootView, id);
      if (G == null) {
        break missingId;
      }

      id = R.id.H;
      TextView H = ViewBindings.findChildViewById(rootView, id);
      if (H == null) {
        break missingId;
      }

      id = R.id.tv_order_left;
      TextView I = ViewBindings.findChildViewById(rootView, id);
      if (I == null) {
        break missingId;
      }

      id = R.id.tv_order_right;
      TextView J = ViewBindings.findChildViewById(rootView, id);
      if (J == null) {
        break missingId;
      }

      id = R.id.K;
      TextView K = ViewBindings.findChildViewById(rootView, id);
      if (K == null) {
        break missingId;
      }

      id = R.id.L;
      TextView L = ViewBindings.findChildViewById(rootView, id);
      if (L == null) {
        break missingId;
      }

      id = R.id.M;
      TextView M = ViewBindings.findChildViewById(rootView, id);
      if (M == null) {
        break missingId;
      }

      id = R.id.N;
      TextView N = ViewBindings.findChildViewById(rootView, id);
      if (N == null) {
        break missingId;
      }

      id = R.id.P;
      TextView P = ViewBindings.findChildViewById(rootView, id);
      if (P == null) {
        break missingId;
      }

      id = R.id.Q;
      TextView Q = ViewBindings.findChildViewById(rootView, id);
      if (Q == null) {
        break missingId;
      }

      // From here on the lookups use the lowercase ids, which are resolved as separate resources
      // from their uppercase counterparts above.
      id = R.id.e;
      RelativeLayout e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.g;
      RelativeLayout g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.h;
      RelativeLayout h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.j;
      RelativeLayout j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.n;
      RelativeLayout n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.o;
      TextView o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.p;
      ImageView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.q;
      ImageView q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      // Typed as RecyclerView, so a view with id r of another type would fail this assignment.
      id = R.id.r;
      RecyclerView r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      id = R.id.s;
      TextView s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      id = R.id.t;
      TextView t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.u;
      TextView u = ViewBindings.findChildViewById(rootView, id);
      if (u == null) {
        break missingId;
      }

      id = R.id.v;
      TextView v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.w;
      TextView w = ViewBindings.findChildViewById(rootView, id);
      if (w == null) {
        break missingId;
      }

      id = R.id.x;
      TextView x = ViewBindings.findChildViewById(rootView, id);
      if (x == null) {
        break missingId;
      }

      id = R.id.y;
      TextView y = ViewBindings.findChildViewById(rootView, id);
      if (y == null) {
        break missingId;
      }

      id = R.id.z;
      TextView z = ViewBindings.findChildViewById(rootView, id);
      if (z == null) {
        break missingId;
      }

      // Reached only if all thirty-three views exist. The root must also be a LinearLayout, or
      // this cast throws ClassCastException.
      return new ActivityMallOrderDetailsBinding((LinearLayout) rootView, A, B, C, D, E, F, G, H, I,
          J, K, L, M, N, P, Q, e, g, h, j, n, o, p, q, r, s, t, u, v, w, x, y, z);
    }
    // If, say, every view through M is found but N is missing, id holds R.id.N and the message
    // ends in id/N.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
