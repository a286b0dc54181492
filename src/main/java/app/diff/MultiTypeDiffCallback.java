/*
 * Tells DiffUtil how to compare two lists holding one of six item model kinds, chosen by the
 * integer type fixed at construction. Each callback method switches on that type, casts elements
 * to the matching model class and lets the model decide identity or content. For types 0 and 1 the
 * list in newList acts as the new list; for all other types the roles flip, so newList supplies
 * old positions and size and oldList the new ones, and the size and comparison methods agree on
 * this. The lists are stored by reference, so they must stay unchanged while DiffUtil computes.
 */
package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import app.accountusage2.AccountUsageViewModel;
import app.listitems.ListItemModel;
import app.onlineitems.OnlineItemModel;
import app.rowitems.RowItemModel;

import de.symetix.mappecc.client.android.feature.customer.account.transaction.recyclerview.model.AccountTransactionViewModel;
import de.symetix.mappecc.client.android.feature.customer.consents.nativeconsents.model.ConsentsBaseModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
public final class MultiTypeDiffCallback extends DiffUtil.Callback {
  public final List newList;
  public final List oldList;
  // Selects which item model the two lists hold.
  public final int type;

  /**
   * Only oldList is null-checked here, with a message naming account usage for type 1 and account
   * transactions for every other type; a null newList fails later with NullPointerException when
   * its size is read.
   */
  public MultiTypeDiffCallback(List newList, List oldList, int i10) {
    this.type = i10;
    if (i10 == 1) {
      Intrinsics.checkNotNullParameter(oldList, "oldAccountUsageViewModelList");
      this.newList = newList;
      this.oldList = oldList;
    } else {
      Intrinsics.checkNotNullParameter(oldList, "oldAccountTransactionViewModelList");
      this.newList = newList;
      this.oldList = oldList;
    }
  }

  /**
   * DiffUtil passes the old position first and the new position second. Types 0 and 1 read i10
   * from oldList, while other types read i10 from newList, matching the flipped sizes below. Any
   * type outside 0 to 4, such as 7 or -1, falls to the RowItemModel branch.
   */
  @Override
  public final boolean areContentsTheSame(int i10, int i11) {
    int i12 = this.type;
    List newList = this.newList;
    List oldList = this.oldList;
    switch (i12) {
      case 0:
        AccountTransactionViewModel accountTransactionViewModel = (AccountTransactionViewModel)oldList.get(i10);
        AccountTransactionViewModel view2 = (AccountTransactionViewModel)newList.get(i11);
        return accountTransactionViewModel.areContentsTheSame(view2);
      case 1:
        AccountUsageViewModel accountUsageViewModel = (AccountUsageViewModel)oldList.get(i10);
        AccountUsageViewModel usageViewModel = (AccountUsageViewModel)newList.get(i11);
        return accountUsageViewModel.hasSameContent(usageViewModel);
      case 2:
        ConsentsBaseModel consentsBaseModel = (ConsentsBaseModel)newList.get(i10);
        ConsentsBaseModel model = (ConsentsBaseModel)oldList.get(i11);
        return consentsBaseModel.areContentsTheSame(model);
      case 3:
        ListItemModel model2 = (ListItemModel)newList.get(i10);
        ListItemModel item = (ListItemModel)oldList.get(i11);
        return model2.hasSameContent(item);
      case 4:
        OnlineItemModel onlineItemModel = (OnlineItemModel)newList.get(i10);
        OnlineItemModel item2 = (OnlineItemModel)oldList.get(i11);
        return onlineItemModel.hasSameContent(item2);
      default:
        RowItemModel rowItemModel = (RowItemModel)newList.get(i10);
        RowItemModel otherRowItem = (RowItemModel)oldList.get(i11);
        return rowItemModel.hasSameContent(otherRowItem);
    }
  }

  /**
   * Uses the same index layout as areContentsTheSame: types 0 and 1 read i10 from oldList, all
   * other types from newList.
   */
  @Override
  public final boolean areItemsTheSame(int i10, int i11) {
    int i12 = this.type;
    List newList = this.newList;
    List oldList = this.oldList;
    switch (i12) {
      case 0:
        AccountTransactionViewModel accountTransactionViewModel = (AccountTransactionViewModel)oldList.get(i10);
        AccountTransactionViewModel view2 = (AccountTransactionViewModel)newList.get(i11);
        return accountTransactionViewModel.areItemsTheSame(view2);
      case 1:
        AccountUsageViewModel accountUsageViewModel = (AccountUsageViewModel)oldList.get(i10);
        AccountUsageViewModel usageViewModel = (AccountUsageViewModel)newList.get(i11);
        return accountUsageViewModel.isSameItem(usageViewModel);
      case 2:
        ConsentsBaseModel consentsBaseModel = (ConsentsBaseModel)newList.get(i10);
        ConsentsBaseModel model = (ConsentsBaseModel)oldList.get(i11);
        return consentsBaseModel.areItemsTheSame(model);
      case 3:
        ListItemModel model2 = (ListItemModel)newList.get(i10);
        ListItemModel item = (ListItemModel)oldList.get(i11);
        return model2.isSameItem(item);
      case 4:
        OnlineItemModel onlineItemModel = (OnlineItemModel)newList.get(i10);
        OnlineItemModel item2 = (OnlineItemModel)oldList.get(i11);
        // This getClass call throws NullPointerException when the element taken from newList is
        // null, before any comparison runs.
        onlineItemModel.getClass();
        // Two items count as the same when they are one instance or, failing that, share exactly
        // the same runtime class, so any two items of one class match whatever their fields hold.
        if(onlineItemModel == item2) {
          return true;
        }
        return onlineItemModel.getClass() == item2.getClass();
      default:
        RowItemModel rowItemModel = (RowItemModel)newList.get(i10);
        RowItemModel otherRowItem = (RowItemModel)oldList.get(i11);
        return rowItemModel.isSameItem(otherRowItem);
    }
  }

  /**
   * Returns the size of the list DiffUtil treats as new: newList for types 0 and 1, oldList for
   * the rest, so with type 3, a newList of 5 items and an oldList of 2, the result is 2.
   */
  @Override
  public final int getNewListSize() {
    int i10 = this.type;
    List newList = this.newList;
    List oldList = this.oldList;
    switch(i10) {
      case 0:
        return newList.size();
      case 1:
        return newList.size();
      case 2:
        return oldList.size();
      case 3:
        return oldList.size();
      case 4:
        return oldList.size();
      default:
        return oldList.size();
    }
  }

  /**
   * Mirrors getNewListSize: oldList for types 0 and 1, newList for every other type.
   */
  @Override
  public final int getOldListSize() {
    int i10 = this.type;
    List oldList = this.oldList;
    List newList = this.newList;
    switch(i10) {
      case 0:
        return oldList.size();
      case 1:
        return oldList.size();
      case 2:
        return newList.size();
      case 3:
        return newList.size();
      case 4:
        return newList.size();
      default:
        return newList.size();
    }
  }

  /**
   * Skips the null checks of the other constructor; the fourth argument is never read and only
   * gives this overload its own signature.
   */
  public MultiTypeDiffCallback(List newList, List oldList, int i10, int unused) {
    this.type = i10;
    this.newList = newList;
    this.oldList = oldList;
  }
}
