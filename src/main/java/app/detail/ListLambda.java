/*
 * Serves two roles, fixed by which constructor ran. Built with a ChqDownloadManager, it adds one
 * lazy item per list entry to the c0.i_2 scope. Built with a ViewState, it creates an
 * ItemSelectionCallback, adds it to the session's listeners and returns an s2_2 that holds the
 * callback.
 */
package app.detail;

import app.callbacks.s2_2;

import b1.l0_2;

import j1.p_2;

import java.util.List;

import keys.ItemKeyLambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lists.IndexedKeyLambdas;
import lists.IndexedTypeLambdas;

import screen.ViewState;

import app.state.ChqDownloadManager;

import ui.ItemSelectionCallback;

public final class ListLambda implements Function1 {
   public final int classId;
   /**
    * Holds either the ViewState or the ChqDownloadManager, so the cast in invoke must match
    * classId.
    */
   public final Object this$0;
   public final boolean $downloads;
   public final List $items;

   public ListLambda(ViewState viewState, List items, boolean downloads) {
      this.classId = 1;
      this.this$0 = viewState;
      this.$downloads = downloads;
      this.$items = items;
   }

   @Override
   public final Object invoke(Object arg) {
      int id = this.classId;
      List list = this.$items;
      Object target = this.this$0;
      boolean downloads = this.$downloads;
      switch(id) {
         case 0: {
            // Adds one lazy list item per entry.
            ChqDownloadManager manager = (ChqDownloadManager) target;
            c0.i_2 scope = (c0.i_2) arg;
            ItemKeyLambdas keyOf = new ItemKeyLambdas(27);
            int size = list.size();
            IndexedKeyLambdas key = new IndexedKeyLambdas(11, keyOf, list);
            IndexedTypeLambdas contentType = new IndexedTypeLambdas(11, list);
            SkinInfo content = new SkinInfo(list, downloads, manager);
            // Key and content type are both computed per index from the same list, and SkinInfo
            // receives the downloads flag and the manager for each item's content.
            scope.p(size, key, contentType, new p_2(true, 2039820996, content));
            return Unit.INSTANCE;
         }
         default: {
            // Registers a selection callback on the view state.
            ViewState viewState = (ViewState) target;
            l0_2 effectScope = (l0_2) arg;
            ItemSelectionCallback callback = new ItemSelectionCallback(viewState, list, downloads);
            // Each invoke registers a new callback, and the same instance goes into the returned
            // s2_2 together with the view state.
            viewState.session.listeners.add(callback);
            return new s2_2(4, viewState, callback);
         }
      }
   }

   public ListLambda(List items, boolean downloads, ChqDownloadManager manager) {
      this.classId = 0;
      this.$items = items;
      this.$downloads = downloads;
      this.this$0 = manager;
   }
}
