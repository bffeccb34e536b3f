package com.baidu.mobads.production.d;

class c
  implements Runnable
{
  final b a;

  c(b outer)
  {
    this.a = outer;
  }

  @Override
  public void run()
  {
    this.a.v.d("remote Interstitial.removeAd");
    // Cleared before the removal, so it stays false even if detaching throws; the exception is
    // only logged.
    this.a.z = false;
    try
    {
      this.a.e.removeAllViews();
      b.access$600(this.a, this.a.e.getContext()).removeView(this.a.e);
    }
    catch (Exception localException)
    {
      this.a.v.d("Interstitial.removeAd", localException);
    }
  }
}
