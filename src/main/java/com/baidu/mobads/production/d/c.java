/*
 * Runnable that clears flag z on its outer b, then empties e and removes it from whatever
 * access$600 returns for e's context.
 */
package com.baidu.mobads.production.d;

class c
  implements Runnable
{
  final b ad;

  c(b outer)
  {
    this.ad = outer;
  }

  @Override
  public void run()
  {
    this.ad.v.d("remote Interstitial.removeAd");
    this.ad.z = false;
    try
    {
      this.ad.e.removeAllViews();
      b.access$600(this.ad, this.ad.e.getContext()).removeView(this.ad.e);
    }
    catch (Exception exception)
    {
      this.ad.v.d("Interstitial.removeAd", exception);
    }
  }
}
