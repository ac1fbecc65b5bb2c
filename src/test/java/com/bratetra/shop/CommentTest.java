/*
 * Drives the shop's comment screens end to end against the seeded test server: the unreplied and
 * replied tabs of the evaluation screen, date filtering, replying by text or with pictures, and
 * paging. Each test opens Main through the stored login, moves to the screen it needs, and waits
 * on list counts or toasts, because HTTP answers arrive from other threads. Several tests edit the
 * server's comment rows in place through comment() or server.store before or during a run, and
 * later requests see those edits.
 */
package com.bratetra.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.shop.ui.home.EvaluateActivity;
import com.bratetra.shop.ui.home.EvaluateCommitActivity;
import com.bratetra.shop.ui.home.ReplyActivity;
import com.bratetra.shop.ui.home.fragment.CommentedFragment;
import com.bratetra.shop.ui.home.fragment.UnCommentFragment;
import com.bratetra.shop.ui.main.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

public class CommentTest extends AppTestBase {

    @Test
    public void tabsListTheShopsCommentsByReplyState() {
        EvaluateActivity evaluate = openEvaluate(openMain());
        RecyclerView unreplied = list(evaluate, UnCommentFragment.class);
        // The first page loads asynchronously, so counts are only checked after the adapter
        // reaches the seeded three unreplied comments.
        waitUntil(() -> unreplied.getAdapter().getItemCount() == 3);
        View first = row(unreplied, 0);
        assertEquals("王小明", text(first, R.id.tv_name));
        assertEquals("面条劲道，汤头很鲜，下次还来。", text(first, R.id.tv_content));
        assertEquals("5.0分", text(first, R.id.tvFraction));
        // The rating bar gets the same score the text shows as "5.0分", so both must agree.
        assertEquals(5f, ((RatingBar) first.findViewById(R.id.ratingBar)).getRating(), 0f);
        assertEquals(2, ((RecyclerView) first.findViewById(R.id.rv_img)).getAdapter().getItemCount());
        assertEquals("4.5分", text(row(unreplied, 1), R.id.tvFraction));
        // The second unreplied comment has no pictures, so its picture list is hidden rather than
        // shown empty.
        assertEquals(View.GONE, row(unreplied, 1).findViewById(R.id.rv_img).getVisibility());
        // The unread badge counts the unreplied comments, three here.
        assertEquals("3", text(evaluate, R.id.comment_count_unread));

        click(evaluate.findViewById(R.id.rightSelectView));
        RecyclerView replied = list(evaluate, CommentedFragment.class);
        waitUntil(() -> replied.getAdapter().getItemCount() == 2);
        assertEquals("商家回复：感谢您的好评，欢迎再次光临！", text(row(replied, 0), R.id.replyText));
        // Replied rows hide the reply button, so a comment cannot be answered twice from this tab.
        assertEquals(View.GONE, row(replied, 0).findViewById(R.id.commentBtn).getVisibility());
        assertEquals(1, ((RecyclerView) row(replied, 1).findViewById(R.id.rv_replyImg)).getAdapter().getItemCount());
    }

    @Test
    public void aPlainTextReplyShowsAsItIs() {
        // Replaces comment 505's reply with plain text instead of a JSON object, before the screen
        // loads, so the list must fall back to showing the text itself.
        comment("505").getAsJsonObject("reply").addProperty("content", "谢谢建议");
        EvaluateActivity evaluate = openEvaluate(openMain());
        click(evaluate.findViewById(R.id.rightSelectView));
        RecyclerView replied = list(evaluate, CommentedFragment.class);
        waitUntil(() -> replied.getAdapter().getItemCount() == 2);
        assertEquals("商家回复：谢谢建议", text(row(replied, 1), R.id.replyText));
        // Plain text carries no picture list, so the reply image list stays hidden.
        assertEquals(View.GONE, row(replied, 1).findViewById(R.id.rv_replyImg).getVisibility());
    }

    @Test
    public void chosenDatesFilterBothTabs() {
        EvaluateActivity evaluate = openEvaluate(openMain());
        RecyclerView unreplied = list(evaluate, UnCommentFragment.class);
        // Both tabs' lists are looked up before either is shown, so both fragments must already be
        // attached when the screen opens.
        RecyclerView replied = list(evaluate, CommentedFragment.class);
        waitUntil(() -> unreplied.getAdapter().getItemCount() == 3 && replied.getAdapter().getItemCount() == 2);
        // pickDate takes a 1-based month, so 5 means May; an end of 2024-05-06 drops one unreplied
        // comment and keeps both replied ones.
        pickDate(evaluate, R.id.ll_end_date, 2024, 5, 6);
        waitUntil(() -> unreplied.getAdapter().getItemCount() == 2 && replied.getAdapter().getItemCount() == 2);
        pickDate(evaluate, R.id.ll_start_date, 2024, 5, 6);
        // With start and end both 2024-05-06 only one unreplied comment falls on that day, and no
        // replied one does.
        waitUntil(() -> unreplied.getAdapter().getItemCount() == 1 && replied.getAdapter().getItemCount() == 0);
        assertEquals("李娜", text(row(unreplied, 0), R.id.tv_name));
        assertEquals("1", text(evaluate, R.id.comment_count_unread));
        // The empty layout is a sibling of the list under its grandparent, so it is reached
        // through two getParent calls.
        assertEquals(View.VISIBLE, ((View) replied.getParent().getParent()).findViewById(R.id.emptyLayout).getVisibility());
        // a start after the chosen end is refused, and the lists stay as they are
        pickDate(evaluate, R.id.ll_start_date, 2024, 5, 7);
        assertEquals("开始时间需小于结束时间", ShadowToast.getTextOfLatestToast());
        // The refused pick leaves the start field at its earlier value.
        assertEquals("2024-05-06", text(evaluate, R.id.tv_start_date));
    }

    @Test
    public void replyMovesTheCommentToTheRepliedTab() {
        EvaluateActivity evaluate = openEvaluate(openMain());
        RecyclerView unreplied = list(evaluate, UnCommentFragment.class);
        RecyclerView replied = list(evaluate, CommentedFragment.class);
        waitUntil(() -> unreplied.getAdapter().getItemCount() == 3 && replied.getAdapter().getItemCount() == 2);
        // Replies to the second unreplied row, which the later checks show is 李娜.
        click(row(unreplied, 1).findViewById(R.id.commentBtn));
        EvaluateCommitActivity commit = next(EvaluateCommitActivity.class);
        click(commit.findViewById(R.id.commentBtn));
        // An empty reply is refused with a toast before anything is sent.
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        ((EditText) commit.findViewById(R.id.inputView)).setText("抱歉久等了，我们会加快出餐。");
        // The counter shows typed characters out of 100: the reply text has 14 characters,
        // punctuation included.
        assertEquals("14/100", text(commit, R.id.textSum));
        click(commit.findViewById(R.id.commentBtn));
        // The commit screen finishes only after the server accepts the reply, so waiting on
        // isFinishing waits for the HTTP round trip.
        waitUntil(commit::isFinishing);
        assertTrue(ShadowToast.showedToast("回复成功"));
        // Both tabs reload, and the replied comment moves from one list to the other: unreplied
        // drops to two, replied rises to three, with 李娜 first.
        waitUntil(() -> unreplied.getAdapter().getItemCount() == 2 && replied.getAdapter().getItemCount() == 3);
        assertEquals("王小明", text(row(unreplied, 0), R.id.tv_name));
        assertEquals("张伟", text(row(unreplied, 1), R.id.tv_name));
        assertEquals("商家回复：抱歉久等了，我们会加快出餐。", text(row(replied, 0), R.id.replyText));
        assertEquals("李娜", text(row(replied, 0), R.id.tv_name));
    }

    @Test
    public void replyWithPicturesShowsInTheRepliedTab() throws Exception {
        MainActivity main = openMain();
        // Comment 503 is answered straight through ReplyActivity; Main is opened first only to
        // store the login.
        ReplyActivity reply = openReply("503");
        click(reply.findViewById(R.id.tvSave));
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());
        ((EditText) reply.findViewById(R.id.groupDescEdit)).setText("已经调整了咸淡，欢迎再来。");
        RecyclerView photos = reply.findViewById(R.id.addPhotoRecyclerView);
        // Tapping the add tile starts a picker for a result, which the shadow records so the test
        // can answer it.
        click(row(photos, 0).findViewById(R.id.add_pic_iv_image));
        Intent picker = shadowOf(reply).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(reply).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picture("a", "A")));
        click(row(photos, 1).findViewById(R.id.add_pic_iv_image));
        picker = shadowOf(reply).getNextStartedActivityForResult().intent;
        shadowOf(reply).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picture("b", "B")));
        // Two pictures plus the add tile make three items.
        assertEquals(3, photos.getAdapter().getItemCount());
        click(reply.findViewById(R.id.tvSave));
        waitUntil(reply::isFinishing);

        // The reply is stored as a JSON string with message and a comma-separated pictures field,
        // so it is parsed a second time here.
        JsonObject content = JsonParser.parseString(comment("503").getAsJsonObject("reply").get("content").getAsString()).getAsJsonObject();
        assertEquals("已经调整了咸淡，欢迎再来。", content.get("message").getAsString());
        String[] urls = content.get("pictures").getAsString().split(",");
        assertEquals(2, urls.length);
        // The file name after the last slash keys the uploaded bytes; the first URL holds "B", so
        // the picture picked last is listed first.
        assertEquals("B", new String(server.store.files.get(urls[0].substring(urls[0].lastIndexOf('/') + 1))));

        EvaluateActivity evaluate = openEvaluate(main);
        RecyclerView replied = list(evaluate, CommentedFragment.class);
        waitUntil(() -> replied.getAdapter().getItemCount() == 3);
        View row = row(replied, 0);
        assertEquals("张伟", text(row, R.id.tv_name));
        assertEquals("商家回复：已经调整了咸淡，欢迎再来。", text(row, R.id.replyText));
        // After the reply, 张伟's comment is first in the replied tab and carries both uploaded
        // pictures.
        assertEquals(2, ((RecyclerView) row.findViewById(R.id.rv_replyImg)).getAdapter().getItemCount());
    }

    @Test
    public void atMostSixPicturesGoWithAReply() throws Exception {
        openMain();
        ReplyActivity reply = openReply("502");
        RecyclerView photos = reply.findViewById(R.id.addPhotoRecyclerView);
        click(row(photos, 0).findViewById(R.id.add_pic_iv_image));
        Intent picker = shadowOf(reply).getNextStartedActivityForResult().intent;
        // Eight pictures, p0 to p7, are returned in one multi-select result to go past the limit.
        ClipData picked = ClipData.newRawUri("", picture("p0", "0"));
        for (int i = 1; i < 8; i++) {
            picked.addItem(new ClipData.Item(picture("p" + i, "" + i)));
        }
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(reply).receiveResult(picker, Activity.RESULT_OK, result);
        // Seven items are six pictures and the add tile; the two extra picks are dropped.
        assertEquals(7, photos.getAdapter().getItemCount());
        // the add tile is gone once six are there
        assertEquals(View.GONE, row(photos, 6).findViewById(R.id.add_pic_iv_image).getVisibility());
    }

    @Test
    public void aCommentIsRepliedOnlyOnce() {
        EvaluateActivity evaluate = openEvaluate(openMain());
        RecyclerView unreplied = list(evaluate, UnCommentFragment.class);
        waitUntil(() -> unreplied.getAdapter().getItemCount() == 3);
        click(row(unreplied, 0).findViewById(R.id.commentBtn));
        EvaluateCommitActivity commit = next(EvaluateCommitActivity.class);
        // meanwhile the comment got its reply elsewhere
        JsonObject reply = new JsonObject();
        // The reply's content is a JSON string, the same shape a sent reply is stored in.
        reply.addProperty("content", "{\"message\":\"谢谢\"}");
        // The test treats 501 as the first unreplied row, the one whose commit screen is already
        // open.
        comment("501").add("reply", reply);
        ((EditText) commit.findViewById(R.id.inputView)).setText("谢谢支持");
        click(commit.findViewById(R.id.commentBtn));
        // The refusal comes from the server, so the test waits for its toast and the commit screen
        // stays open.
        waitUntil(() -> ShadowToast.showedToast("该评论已回复"));
        assertFalse(commit.isFinishing());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        for (int i = 0; i < 12; i++) {
            // Copies the second seeded comment; deepCopy keeps the edit below off the original
            // row.
            JsonObject row = server.store.table("comments").get(1).deepCopy();
            // Gives each copy its own id, 600 to 6011, so the copies are distinct comments.
            row.getAsJsonObject("comment").addProperty("ltcId", "60" + i);
            server.store.table("comments").add(row);
        }
        EvaluateActivity evaluate = openEvaluate(openMain());
        RecyclerView unreplied = list(evaluate, UnCommentFragment.class);
        // Fifteen unreplied comments exist, but the first page holds ten.
        waitUntil(() -> unreplied.getAdapter().getItemCount() == 10);
        // The badge counts all fifteen, not just the loaded page.
        assertEquals("15", text(evaluate, R.id.comment_count_unread));
        // Scrolling far past the end triggers the next page, which adds the remaining five.
        unreplied.scrollBy(0, 100000);
        waitUntil(() -> unreplied.getAdapter().getItemCount() == 15);
        assertEquals("张伟", text(row(unreplied, 14), R.id.tv_name));
    }

    private EvaluateActivity openEvaluate(MainActivity main) {
        click(main.findViewById(R.id.ll_evaluate));
        return next(EvaluateActivity.class);
    }

    /** ReplyActivity, which nothing in the app opens, started with the extra it reads. */
    private static ReplyActivity openReply(String commentId) {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ReplyActivity.class).putExtra("commentId", commentId);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        return Robolectric.buildActivity(ReplyActivity.class, start).setup().get();
    }

    /**
     * Finds the tab's fragment by type and returns its list; fails with the tab's name if that
     * fragment is not attached.
     */
    private static RecyclerView list(EvaluateActivity evaluate, Class<? extends Fragment> tab) {
        for (Fragment fragment : evaluate.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                return fragment.getView().findViewById(R.id.rv_list);
            }
        }
        // Reaching here means the screen has no fragment of that tab type.
        throw new AssertionError(tab.getSimpleName());
    }

    /**
     * Returns the live row from the server's comments table, so edits to it change later answers.
     */
    private JsonObject comment(String ltcId) {
        for (JsonObject row : server.store.table("comments")) {
            if (row.getAsJsonObject("comment").get("ltcId").getAsString().equals(ltcId)) {
                return row;
            }
        }
        throw new AssertionError(ltcId);
    }

    /**
     * Opens the date field's picker, sets the date and confirms it, as a user would.
     */
    private static void pickDate(EvaluateActivity evaluate, int field, int year, int month, int day) {
        click(evaluate.findViewById(field));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at 0, so May, passed as 5, becomes 4.
        picker.updateDate(year, month - 1, day);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** A picture file as the system picker hands it back. */
    private static Uri picture(String name, String bytes) throws Exception {
        // The file lives in the app's cache directory, and its bytes are the given string, so
        // uploads can be checked by content.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        Files.write(file.toPath(), bytes.getBytes());
        return Uri.fromFile(file);
    }
}
