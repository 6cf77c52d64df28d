/*
 * Maps a tap on the redeem list to one reward by its row position and asks the activity to start
 * redeeming it. Each of the 27 rows, 0 to 26, passes four values: a label, a point cost, the same
 * label again, and one email prompt text that is identical for every row. Costs rise with the
 * position, from 150 at row 0 to 2000 at row 26. The row order in the list's adapter must stay in
 * step with these case numbers; moving a row without moving its case makes a tap redeem a
 * different label at a different price.
 */
package com.sylalor.number;

import android.view.View;
import android.widget.AdapterView;

class RedeemOptionClickListener implements AdapterView.OnItemClickListener {

    final RedeemActivity redeemActivity;

    RedeemOptionClickListener(RedeemActivity activity) {
        this.redeemActivity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The switch uses only the position, so the item id and view are not consulted; any
        // position outside 0 to 26 matches no case and the tap does nothing.
        switch (position) {
            case 0:
                // The label appears twice, once as the first argument and once as the third, with
                // the cost between them; changing a label means editing both copies.
                redeemActivity.Redeem("رقم بريطاني +44", 150, "رقم بريطاني +44", "ضع أيميلك الحقيقي لارسال الرقم عليه");
                break;
            case 1:
                redeemActivity.Redeem("رقم بلجيكي +32", 200, "رقم بلجيكي +32", "ضع أيميلك الحقيقي لارسال الرقم عليه");
                break;
            case 2:
                redeemActivity.Redeem("رقم فنلندي +358", 250, "رقم فنلندي +358", "ضع أيميلك الحقيقي لارسال الرقم عليه");
                break;
            case 3:
                redeemActivity.Redeem("رقم أسترالي +61", 300, "رقم أسترالي +61", "ضع أيميلك الحقيقي لارسال الرقم عليه");
                break;
            case 4:
                // Rows 4 and 5 both end in "+7" but have different labels and different costs (400
                // and 500), so the label text, not the dialing code, tells them apart.
                redeemActivity.Redeem("رقم كازاخستاني +7", 400, "رقم كازاخستاني +7", "ضع أيميلك الحقيقي لارسال الرقم عليه");
                break;
            case 5:
                redeemActivity.Redeem("رقم روسي +7", 500, "رقم روسي +7", "ضع أيميلك الحقيقي لارسال الرقم عليه");
                break;
            case 6:
                redeemActivity.Redeem("رقم منغولي +976", 600, "رقم منغولي +976", "ضع أيميلك الحقيقي لارسال الرقم عليه");
                break;
            case 7:
                redeemActivity.Redeem("رقم فيتنامي +84", 750, "رقم فيتنامي +84", "ضع أيميلك الحقيقي لارسال الرقم عليه");
                break;
            case 8:
                redeemActivity.Redeem("رقم إندونيسي +62", 800, "رقم إندونيسي +62", "ضع أيميلك الحقيقي لارسال الرقم عليه");
                break;
            case 9:
                redeemActivity.Redeem("رقم جنوب إفريقيا +27", 850, "رقم جنوب إفريقيا +27", "ضع أيميلك الحقيقي لارسال الرقم عليه");
                break;
            case 10:
                // The steps between costs are not even: 150 to 200 to 250 at the top, then 900 to
                // 1000 to 1111 to 1222 here, so each price is set by hand rather than worked out
                // from the position.
                redeemActivity.Redeem("رقم فلبيني +63", 900, "رقم فلبيني +63", "ضع أيميلك الحقيقي لارسال الرقم عليه");
                break;
            case 11:
                redeemActivity.Redeem("رقم جزائري +213", 1000, "رقم جزائري +213", "ضع أيميلك الحقيقي لارسال الرقم عليه");
                break;
            case 12:
                redeemActivity.Redeem("رقم بنغلاديشي +880", 1111, "رقم بنغلاديشي +880", "ضع أيميلك الحقيقي لارسال الرقم عليه");
                break;
            case 13:
                redeemActivity.Redeem("رقم كولومبي +57", 1222, "رقم كولومبي +57", "ضع أيميلك الحقيقي لارسال الرقم عليه");
                break;
            case 14:
                redeemActivity.Redeem("رقم كينيا +254", 1300, "رقم كينيا +254", "ضع أيميلك الحقيقي لارسال الرقم عليه");
                break;
            case 15:
                redeemActivity.Redeem("رقم باكستاني +92", 1350, "رقم باكستاني +92", "ضع أيميلك الحقيقي لارسال الرقم عليه");
                break;
            case 16:
                redeemActivity.Redeem("رقم بيرو +51", 1400, "رقم بيرو +51", "ضع أيميلك الحقيقي لارسال الرقم عليه");
                break;
            case 17:
                redeemActivity.Redeem("رقم كمبودي +855", 1450, "رقم كمبودي +855", "ضع أيميلك الحقيقي لارسال الرقم عليه");
                break;
            case 18:
                redeemActivity.Redeem("رقم إثيوبي +251", 1500, "رقم إثيوبي +251", "ضع أيميلك الحقيقي لارسال الرقم عليه");
                break;
            case 19:
                redeemActivity.Redeem("رقم مكسيكي +52", 1550, "رقم مكسيكي +52", "ضع أيميلك الحقيقي لارسال الرقم عليه");
                break;
            case 20:
                redeemActivity.Redeem("رقم مغربي +212", 1600, "رقم مغربي +212", "ضع أيميلك الحقيقي لارسال الرقم عليه");
                break;
            case 21:
                redeemActivity.Redeem("رقم نيجيريا +234", 1650, "رقم نيجيريا +234", "ضع أيميلك الحقيقي لارسال الرقم عليه");
                break;
            case 22:
                // Row 22 costs 1700 points, 100 more than row 20 at 1600.
                redeemActivity.Redeem("رقم سعودي +966", 1700, "رقم سعودي +966", "ضع أيميلك الحقيقي لارسال الرقم عليه");
                break;
            case 23:
                redeemActivity.Redeem("رقم سنغالي +221", 1750, "رقم سنغالي +221", "ضع أيميلك الحقيقي لارسال الرقم عليه");
                break;
            case 24:
                redeemActivity.Redeem("رقم سريلانكي +94", 1800, "رقم سريلانكي +94", "ضع أيميلك الحقيقي لارسال الرقم عليه");
                break;
            case 25:
                redeemActivity.Redeem("رقم فنزويلي +58", 1900, "رقم فنزويلي +58", "ضع أيميلك الحقيقي لارسال الرقم عليه");
                break;
            case 26:
                // Row 26 is the last and most expensive at 2000; a new reward row needs a new case
                // here as well as an adapter entry.
                redeemActivity.Redeem("رقم الماني +49", 2000, "رقم الماني +49", "ضع أيميلك الحقيقي لارسال الرقم عليه");
                break;
        }
    }
}
