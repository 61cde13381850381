package com.galnelix.app.ui.product.sku

/**
 * SKU availability engine: builds [SkuState] from a [SkuSpecSource] and the user's choices.
 */
class SkuSpecEngine(private val source: SkuSpecSource) {
    /** Cross-product of all attr values, in attr order. */
    private val allSkuKeys: List<List<String>> by lazy { generateAllCombinations() }

    /** Lookup table: sku key (comma-joined chosen values, original-attr index order) to SkuValue. */
    private val lookupValues: Map<String, SkuValue> by lazy {
        // A non-empty prebuilt map always wins; when indexing values, a repeated sku keeps the
        // last entry.
        source.valuesBySku.ifEmpty {
            // No prebuilt map given: index the values by their sku key.
            source.values.associateBy { it.sku }
        }
    }

    fun initialState(): SkuState {
        // 1. Prefer the source's initial sku as the initial selection.
        val skuParts = source.initialSku?.split(",")?.filter { it.isNotBlank() }
        // Blank parts are dropped first, so "red,,L" against three attrs counts as two parts and
        // falls back to the default keys.
        val chooseKeys = if (skuParts != null && skuParts.size == source.attrs.size) {
            skuParts
        } else {
            // 2. Fallback when the initial sku is absent or doesn't cover every attr.
            defaultFirstAvailableKeys()
        }
        // Parts aren't checked against the attr values; an unknown value just finds no SkuValue,
        // giving stock 0 and canBuy false.
        return buildState(chooseKeys)
    }

    fun currentValue(state: SkuState): SkuValue? = state.currentValue

    fun availability(state: SkuState, index: Int): Map<String, Boolean> =
        availabilityFor(state.chooseKeys, index)

    fun select(state: SkuState, index: Int, optionIndex: Int): SkuState {
        // index and optionIndex must be in range of the state's groups and options.
        val group = state.groups[index]
        val option = group.options[optionIndex]
        // Tapping the option already chosen returns the same state, so a choice can be changed but
        // never cleared.
        if (option.isChoose) return state
        val newKeys = state.chooseKeys.toMutableList()
        newKeys[index] = group.options[optionIndex].name
        return buildState(newKeys)
    }

    private fun buildState(chooseKeys: List<String>): SkuState {
        val skuKey = chooseKeys.joinToString(",")
        val value = lookupValues[skuKey]
        val groups = source.attrs.mapIndexed { index, attr ->
            val availability = availabilityFor(chooseKeys, index)
            SkuGroup(
                title = attr.title,
                isImage = attr.isImage,
                options = attr.values.map { option ->
                    SkuOption(
                        name = option,
                        imageUrl = lookupValues[
                            chooseKeys.toMutableList().also { it[index] = option }.joinToString(",")
                        ]?.image,
                        stock = lookupValues[
                            chooseKeys.toMutableList().also { it[index] = option }.joinToString(",")
                        ]?.stock ?: 0,
                        isShow = lookupValues[
                            chooseKeys.toMutableList().also { it[index] = option }.joinToString(",")
                        ]?.isShow ?: false,
                        price = lookupValues[
                            chooseKeys.toMutableList().also { it[index] = option }.joinToString(",")
                        ]?.let { displayPrice(it) },
                        showTitleType = lookupValues[
                            chooseKeys.toMutableList().also { it[index] = option }.joinToString(",")
                        ]?.let { showTitleType(it) } ?: 0,
                        isChoose = chooseKeys[index] == option,
                        available = availability[option] ?: false
                    )
                }
            )
        }
        return SkuState(
            groups = groups,
            chooseKeys = chooseKeys,
            stock = value?.stock ?: 0,
            canBuy = value?.let { it.stock > 0 && it.isShow } ?: false,
            currentValue = value,
            firstImageUrl = value?.image
        )
    }

    private fun availabilityFor(chooseKeys: List<String>, index: Int): Map<String, Boolean> {
        // Combine each option of the group with the chooseKeys of the other groups; an option
        // is available when that combination exists with stock > 0 and isShow.
        return source.attrs[index].values.associateWith { option ->
            val candidate = chooseKeys.toMutableList().also { it[index] = option }
            val value = lookupValues[candidate.joinToString(",")]
            value?.let { it.stock > 0 && it.isShow } ?: false
        }
    }

    /**
     * Combinations are scanned first attr slowest, so earlier values of earlier attrs are
     * preferred.
     */
    private fun defaultFirstAvailableKeys(): List<String> {
        // Scan for the first "available (stock>0 && isShow)" combination, else take the first
        // combination, else blank keys for every attr.
        return allSkuKeys.firstOrNull { keys ->
            val value = lookupValues[keys.joinToString(",")]
            value != null && value.stock > 0 && value.isShow
        }
            ?: allSkuKeys.firstOrNull()
            ?: List(source.attrs.size) { "" }
    }

    private fun displayPrice(value: SkuValue): String? {
        if (value.isCreditAttr) return value.procurePrice
        // An unset discountPrice is empty or "0"; fall back to the regular price then.
        return if (value.discountPrice.isNullOrEmpty() || value.discountPrice.toDoubleOrNull() == 0.0) {
            value.price
        } else {
            value.discountPrice
        }
    }

    /**
     * Yields the product of the value counts, e.g. 3 colors × 2 sizes = 6 keys; an attr with no
     * values yields none, and zero attrs yield one empty key.
     */
    private fun generateAllCombinations(): List<List<String>> {
        val result = mutableListOf<List<String>>()
        generateAllCombinationsRec(result, 0, mutableListOf())
        return result
    }

    private fun generateAllCombinationsRec(
        result: MutableList<List<String>>,
        depth: Int,
        current: MutableList<String>
    ) {
        if (depth == source.attrs.size) {
            // Snapshot, since current keeps being mutated by the backtracking.
            result.add(current.toList())
            return
        }
        source.attrs[depth].values.forEach { value ->
            current.add(value)
            generateAllCombinationsRec(result, depth + 1, current)
            // Undo this level's value so the shared list can take the next sibling.
            current.removeAt(current.size - 1)
        }
    }

    /**
     * Uses the same discount test as displayPrice, so the type matches the price shown: 2 credit,
     * 1 discounted, 0 regular.
     */
    private fun showTitleType(value: SkuValue) = when {
        value.isCreditAttr -> 2
        !value.discountPrice.isNullOrEmpty() && value.discountPrice.toDoubleOrNull() != 0.0 -> 1
        else -> 0
    }
}
